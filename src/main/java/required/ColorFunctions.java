package required;

/**
 * The <code>ColorFunctions</code> class gives the parts of the program's one background colour, a light
 * tone that keeps the displays readable. Every call returns the same value.
 *
 */

public class ColorFunctions {

	/**
	 * Each part must stay within 0 to 255, as the getters promise; changing one changes the single
	 * shared background.
	 */
	private static final int RED = 230, GREEN = 238, BLUE = 245;

	/**
	 * Returns the red part of the background colour.
	 * @return An integer between 0 and 255.
	 */

	public static int red() {
		return RED;
	}

	/**
	 * Returns the green part of the background colour.
	 * @return An integer between 0 and 255.
	 */

	public static int green() {
		return GREEN;
	}

	/**
	 * Returns the blue part of the background colour.
	 * @return An integer between 0 and 255.
	 */

	public static int blue() {
		return BLUE;
	}

}
