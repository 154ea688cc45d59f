package OblaLia;

/**
 * A node of the file transfer tree of FXConfigPanel: its label (for a parameter
 * "NAME=value"), its node type (ROOT, F2F_CONNECTOR, SERVICE, COMPONENT, ELEMENT, their COMM_
 * forms, CONNECTOR_CLIENT, PARMS, PARM), its data type (CHAR, DIR, UINT, YN; empty for the
 * others) and its description. The two numbers are given as 1 by the panel and kept.
 */
public class FTNodeData
{
	private String name;
	private String nodeType;
	private int level;
	private int count;
	private String dataType;
	private String description;

	public FTNodeData(String name, String nodeType, int level, int count, String dataType, String description)
	{
		this.name = name;
		this.nodeType = nodeType;
		this.level = level;
		this.count = count;
		this.dataType = dataType;
		this.description = description;
	}

	public String getNodeName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNodeType()
	{
		return nodeType;
	}

	public String getDataType()
	{
		return dataType;
	}

	/** The label the tree shows. */
	public String toString()
	{
		return name;
	}
}
