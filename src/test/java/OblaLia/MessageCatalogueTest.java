package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/** The message catalogue: a text for every key the code passes, with a placeholder for each value it formats in. */
public class MessageCatalogueTest
{
	static final Pattern CALL = Pattern.compile(
			"(MessageFormat\\s*\\.\\s*format\\s*\\(\\s*)?Messages\\s*\\.\\s*getString\\s*\\(\\s*\"([^\"]+)\"\\s*\\)"
			+ "(\\s*,\\s*(\\(Object\\[\\]\\)\\s*)?(new\\s+\\w+\\s*\\[\\s*\\]\\s*\\{|(\\w+)\\s*\\)))?");

	@Test
	public void everyKeyHasATextWithItsPlaceholders() throws Exception
	{
		ResourceBundle texts = ResourceBundle.getBundle("com.ibm.tivoli.monitoring.install.nls.in.messages");
		List<String> faults = new ArrayList<String>();
		List<Path> files;
		try (Stream<Path> all = Files.walk(Paths.get("src/main/java"))) {
			files = all.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
		}
		int formatted = 0;
		for (Path f : files) {
			String src = new String(Files.readAllBytes(f), "ISO-8859-1");
			Matcher m = CALL.matcher(src);
			while (m.find()) {
				String key = m.group(2);
				if (!texts.containsKey(key)) {
					faults.add(f.getFileName() + ": no text for " + key);
					continue;
				}
				int passed = m.group(1) == null || m.group(3) == null ? -1
						: m.group(6) == null ? countValues(src, m.end()) : countDeclared(src, m.group(6), m.start());
				if (passed < 0)
					continue;
				formatted++;
				int placeholders = new MessageFormat(texts.getString(key)).getFormatsByArgumentIndex().length;
				if (placeholders != passed)
					faults.add(f.getFileName() + ": " + key + " has " + placeholders + " placeholders for " + passed + " values");
			}
		}
		assertEquals(String.join("\n", faults), 0, faults.size());
		assertTrue(formatted > 150);
	}

	/** The number of values in the array initialiser that starts at from (just past its brace). */
	static int countValues(String src, int from)
	{
		int depth = 0, values = 1;
		for (int i = from; i < src.length(); i++) {
			char c = src.charAt(i);
			if (c == '"')
				i = src.indexOf('"', i + 1);
			else if (c == '(' || c == '{')
				depth++;
			else if (c == ')' || (c == '}' && depth > 0))
				depth--;
			else if (c == '}')
				return values;
			else if (c == ',' && depth == 0)
				values++;
		}
		return -1;
	}

	/** The number of values of the array named before the call, or -1 when it is not declared with its values. */
	static int countDeclared(String src, String name, int call)
	{
		Matcher d = Pattern.compile("\\b" + name + "\\s*=\\s*(new\\s+\\w+\\s*\\[\\s*\\]\\s*)?\\{").matcher(src);
		int values = -1;
		while (d.find() && d.start() < call)
			values = countValues(src, d.end());
		return values;
	}
}
