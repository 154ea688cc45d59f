/*
 * Stand-in for the product maker's Swing panel of the same name, which is not available:
 * a JPanel that makes the radio buttons added to it mutually exclusive. Check boxes and
 * other components added to it stay independent.
 */
package com.candle;

import java.awt.Component;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class JButtonGroupPanel extends JPanel
{
	private final ButtonGroup group = new ButtonGroup();

	protected void addImpl(Component comp, Object constraints, int index)
	{
		if (comp instanceof JRadioButton)
			group.add((JRadioButton) comp);
		super.addImpl(comp, constraints, index);
	}

	public void remove(int index)
	{
		Component comp = getComponent(index);
		if (comp instanceof JRadioButton)
			group.remove((JRadioButton) comp);
		super.remove(index);
	}
}
