package OblaLia;

/** A text or folder parameter (CHAR, DIR) of the file transfer tree: its value, default and length limits. */
public class FTNodeDataChar extends FTNodeData
{
	private String value;
	private String defaultValue;
	private int min;
	private int max;

	public FTNodeDataChar(String name, String nodeType, int level, int count, String dataType, String description, String value,
			String defaultValue, int min, int max)
	{
		super(name, nodeType, level, count, dataType, description);
		this.value = value;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public String getDefault()
	{
		return defaultValue;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
