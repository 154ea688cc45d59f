/*
 * Holds a number parameter of the tree as primitive doubles. The constructor unboxes the four
 * Double arguments once, so a null argument throws a NullPointerException there. Afterwards the
 * value can be read and replaced, while the default and the limits keep the values they were built
 * with.
 */
package OblaLia;

/** A number parameter (UINT) of the file transfer tree: its value, default and limits. */
public class FTNodeDataNum extends FTNodeData
{
	private double value;
	private double defaultValue;
	private double min;
	private double max;

	public FTNodeDataNum(String name, String nodeType, int level, int count, String dataType, String description, Double value,
			Double defaultValue, Double min, Double max)
	{
		super(name, nodeType, level, count, dataType, description);
		this.value = value.doubleValue();
		this.defaultValue = defaultValue.doubleValue();
		this.min = min.doubleValue();
		this.max = max.doubleValue();
	}

	public double getValue()
	{
		return value;
	}

	/**
	 * Stores the value as given; nothing in this class compares it with min or max.
	 */
	public void setValue(double value)
	{
		this.value = value;
	}

	public double getDefault()
	{
		return defaultValue;
	}

	public double getMin()
	{
		return min;
	}

	public double getMax()
	{
		return max;
	}
}
