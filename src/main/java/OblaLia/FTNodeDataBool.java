package OblaLia;

/** A yes/no parameter (YN) of the file transfer tree: its value and default. */
public class FTNodeDataBool extends FTNodeData
{
	private boolean value;
	private boolean defaultValue;

	public FTNodeDataBool(String name, String nodeType, int level, int count, String dataType, String description, Boolean value,
			Boolean defaultValue)
	{
		super(name, nodeType, level, count, dataType, description);
		this.value = value.booleanValue();
		this.defaultValue = defaultValue.booleanValue();
	}

	public void setValue(Boolean value)
	{
		this.value = value.booleanValue();
	}

	public boolean getDefault()
	{
		return defaultValue;
	}
}
