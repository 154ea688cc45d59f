/*
 * Stand-in for the product maker's table model of String rows, which is not available.
 * Rows are added as one comma-separated String; cells are editable unless switched off.
 */
package com.candle;

import java.util.Vector;
import javax.swing.table.AbstractTableModel;

public class StringTableModel extends AbstractTableModel
{
	private final Vector rows = new Vector();
	private String[] headers = new String[0];
	private boolean editable = true;

	public void setItems(String[][] items)
	{
		rows.clear();
		for (int i = 0; i < items.length; i++)
			rows.add(items[i].clone());
		fireTableStructureChanged();
	}

	public void setColumnHeaders(String[] columnHeaders)
	{
		headers = columnHeaders.clone();
		fireTableStructureChanged();
	}

	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}

	public int getNumRows()
	{
		return rows.size();
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public int getColumnCount()
	{
		int n = headers.length;
		for (int i = 0; i < rows.size(); i++)
			n = Math.max(n, ((String[]) rows.get(i)).length);
		return n;
	}

	public String getColumnName(int column)
	{
		return column < headers.length ? headers[column] : super.getColumnName(column);
	}

	public Object getElementAt(int row, int column)
	{
		String[] r = (String[]) rows.get(row);
		return column < r.length ? r[column] : null;
	}

	public Object elementAt(int row, int column)
	{
		return getElementAt(row, column);
	}

	public Object getValueAt(int row, int column)
	{
		return getElementAt(row, column);
	}

	public void setElementAt(String value, int row, int column)
	{
		String[] r = (String[]) rows.get(row);
		if (column >= r.length) {
			String[] longer = new String[column + 1];
			System.arraycopy(r, 0, longer, 0, r.length);
			rows.set(row, r = longer);
		}
		r[column] = value;
		fireTableCellUpdated(row, column);
	}

	public void setValueAt(Object value, int row, int column)
	{
		setElementAt(value == null ? null : value.toString(), row, column);
	}

	public boolean isCellEditable(int row, int column)
	{
		return editable;
	}

	public void addRow(String commaSeparated)
	{
		insertRowAt(commaSeparated, rows.size());
	}

	public void insertRowAt(String commaSeparated, int row)
	{
		rows.add(row, commaSeparated.split(",", -1));
		fireTableRowsInserted(row, row);
	}

	public void removeRow(int row)
	{
		rows.remove(row);
		fireTableRowsDeleted(row, row);
	}

	/** Empties the cells of one row; removeRow then takes the row away. */
	public void removeAllElements(int row)
	{
		String[] r = (String[]) rows.get(row);
		for (int i = 0; i < r.length; i++)
			r[i] = "";
		fireTableRowsUpdated(row, row);
	}
}
