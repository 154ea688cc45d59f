/*
 * Stand-in for the product maker's Swing status bar, which is not available:
 * a component that shows one line of text.
 */
package com.candle;

import java.awt.Color;
import javax.swing.JLabel;

public class StatusBar extends JLabel
{
	public void setStatusText(String text)
	{
		setText(text);
	}

	public void setStatusTextColor(Color color)
	{
		setForeground(color);
	}
}
