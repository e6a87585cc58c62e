// Stand-in for the browser's Java plug-in: it hosts one applet in a window on this machine, as a page would, and no more.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Runs with Java's single-file launcher, for example:<br>
 * <code>java -cp target/classes stubs/AppletViewer.java main.DigitalMetronomeGui width=420 height=555 "copyright=..."</code><br>
 * The name=value arguments stand for the applet tag's attributes and param tags. The page is the working
 * directory, on this machine; no document base is taken from the arguments.
 */
@SuppressWarnings("removal")
public class AppletViewer implements AppletStub
{
	private final Map<String, String> parameters = new HashMap<>();
	private final URL page;

	private AppletViewer(String[] arguments) throws Exception
	{
		for (int i = 1; i < arguments.length; i++)
		{
			String[] pair = arguments[i].split("=", 2);
			parameters.put(pair[0], pair[1]);
		}
		page = Paths.get("").toAbsolutePath().toUri().toURL();
	}// END METHOD AppletViewer Constructor

	/**
	 * Creates the named applet, shows it in a window of the given width and height, then calls init and start.
	 * 
	 * @param arguments
	 *            the applet class, then name=value parameters
	 */
	public static void main(String[] arguments) throws Exception
	{
		AppletViewer viewer = new AppletViewer(arguments);
		Applet applet = (Applet) Class.forName(arguments[0]).getDeclaredConstructor().newInstance();
		applet.setStub(viewer);
		applet.setPreferredSize(new Dimension(Integer.parseInt(viewer.getParameter("width")),
				Integer.parseInt(viewer.getParameter("height"))));

		JFrame frame = new JFrame("Applet Viewer: " + arguments[0]);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);

		applet.init();
		applet.start();
	}// END METHOD main

	@Override
	public boolean isActive()
	{
		// True even before start is called, unlike a browser plug-in.
		return true;
	}

	@Override
	public URL getDocumentBase()
	{
		return page;
	}

	@Override
	public URL getCodeBase()
	{
		return page;
	}

	@Override
	public String getParameter(String name)
	{
		return parameters.get(name);
	}

	@Override
	public AppletContext getAppletContext()
	{
		// Always null here, unlike a browser plug-in, which supplies a context.
		return null;
	}

	@Override
	public void appletResize(int width, int height)
	{
	}
}
