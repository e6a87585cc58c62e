package required;

import javax.swing.JOptionPane;

/**
 * The <code>Message</code> class shows the user a message in a modal dialog.
 *
 */

public class Message {

	/**
	 * Shows a modal message dialog and waits until the user closes it.
	 * @param message
	 * The text of the message.
	 * @param title
	 * The title of the dialog.
	 * @param type
	 * "error" for an error dialog, "warning" for a warning dialog.
	 */

	public static void showMessage(String message, String title, String type) {
		// Any type but exactly "error" gives a warning dialog; a null type throws
		// NullPointerException before anything shows.
		JOptionPane.showMessageDialog(null, message, title,
				type.equals("error") ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE);
	}

}
