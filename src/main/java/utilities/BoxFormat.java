package utilities;

/**
 * Draws a text inside a box for the console.
 */
public class BoxFormat
{
	/**
	 * The lines of text inside a box whose top and bottom lines are drawn with horizontal,
	 * its sides with vertical and its corners with corner; the title stands in the top line.
	 */
	public static String formatAsString(String text, String title, char horizontal, char vertical, char corner)
	{
		String[] lines = text.split("\r?\n");
		int width = title.length() + 2;
		for (int i = 0; i < lines.length; i++)
			width = Math.max(width, lines[i].length());
		String nl = System.getProperty("line.separator");
		StringBuffer box = new StringBuffer();
		box.append(corner).append(horizontal).append(' ').append(title).append(' ');
		for (int i = title.length() + 2; i < width + 1; i++)
			box.append(horizontal);
		box.append(corner).append(nl);
		for (int i = 0; i < lines.length; i++) {
			box.append(vertical).append(' ').append(lines[i]);
			for (int j = lines[i].length(); j < width; j++)
				box.append(' ');
			box.append(' ').append(vertical).append(nl);
		}
		box.append(corner);
		for (int i = 0; i < width + 2; i++)
			box.append(horizontal);
		return box.append(corner).toString();
	}
}
