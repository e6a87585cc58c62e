package required;

/**
 * The <code>Tools</code> class holds helpers for reporting where something happened.
 *
 */

public class Tools {

	/**
	 * Returns where its caller is, to be printed in front of an exception.
	 * @return The caller's class, method, file and line, followed by a separator.
	 */

	public static String thisPathAndLine() {
		// Element 0 is this method itself; element 1 is whoever called it.
		return new Throwable().getStackTrace()[1] + " - ";
	}

}
