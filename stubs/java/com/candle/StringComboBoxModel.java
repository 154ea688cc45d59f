/*
 * Stand-in for the product maker's combo box model of Strings, which is not available.
 */
package com.candle;

import javax.swing.ComboBoxModel;

public class StringComboBoxModel extends StringListModel implements ComboBoxModel
{
	private Object selected;

	public void setItems(String[] newItems)
	{
		clear();
		for (int i = 0; i < newItems.length; i++)
			addElement(newItems[i]);
	}

	public void clear()
	{
		removeAllElements();
		selected = null;
	}

	public boolean contains(String item)
	{
		return items.contains(item);
	}

	public void setSelectedItem(Object item)
	{
		selected = item;
		fireContentsChanged(this, -1, -1);
	}

	public Object getSelectedItem()
	{
		return selected;
	}
}
