package utilities;

/**
 * Word-wraps message texts for dialogs and the console.
 */
public class TextBoxFormat
{
	/**
	 * The text wrapped at word boundaries to lines of at most width columns, keeping the
	 * line breaks already in it; a word longer than a line is cut. Each wrapped line after
	 * the first line of a paragraph is indented by indent blanks.
	 */
	public static String format(String text, int width, int indent)
	{
		StringBuffer out = new StringBuffer();
		String[] paragraphs = text.split("\r?\n", -1);
		for (int p = 0; p < paragraphs.length; p++) {
			if (p > 0)
				out.append('\n');
			StringBuffer line = new StringBuffer();
			String[] words = paragraphs[p].trim().split("[ \t]+");
			for (int w = 0; w < words.length; w++) {
				String word = words[w];
				while (line.length() + (line.length() > 0 ? 1 : 0) + word.length() > width) {
					if (line.toString().trim().length() > 0) {
						out.append(line).append('\n');
						line.setLength(0);
						for (int i = 0; i < indent && i < width / 2; i++)
							line.append(' ');
					} else {
						int room = width - line.length();
						out.append(line).append(word.substring(0, room)).append('\n');
						word = word.substring(room);
						line.setLength(0);
					}
				}
				if (line.toString().trim().length() > 0)
					line.append(' ');
				line.append(word);
			}
			out.append(line);
		}
		return out.toString();
	}

	public static String formatAsString(String text, int width, int indent)
	{
		return format(text, width, indent);
	}
}
