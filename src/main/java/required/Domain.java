package required;

/**
 * The <code>Domain</code> class names the web site that the applet is registered to.
 *
 */

public class Domain {

	/**
	 * Returns the host name of the web site that the applet is registered to.
	 * @return The registered host name.
	 */

	public static String getDomain() {
		// A fixed name; this method never reports any other host.
		return "www.example.com";
	}

}
