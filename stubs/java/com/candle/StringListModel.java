/*
 * Stand-in for the product maker's list model of Strings, which is not available.
 */
package com.candle;

import java.util.Vector;
import javax.swing.AbstractListModel;

public class StringListModel extends AbstractListModel
{
	protected final Vector items = new Vector();

	public int getSize()
	{
		return items.size();
	}

	public Object getElementAt(int index)
	{
		return items.get(index);
	}

	public void addElement(String item)
	{
		items.add(item);
		fireIntervalAdded(this, items.size() - 1, items.size() - 1);
	}

	public void removeAllElements()
	{
		int n = items.size();
		items.clear();
		if (n > 0)
			fireIntervalRemoved(this, 0, n - 1);
	}
}
