/*
 * Shows a modal dialog that lists log file names and applies cleanup actions to the selected names
 * when OK is released. The actions are deleting the files from the logs folder under
 * JFrame1.CandleHome, or handing the names to CandleAudit with a day count or a size limit. After
 * the actions the list is refilled, sorted, from the names CandleAudit reports. The constructor
 * lays out the controls, fills the list and shows the dialog, and Return sets the shared static
 * JFrame1.Answer to false before closing.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class JManageLogs extends JDialog
{

	/**
	 * The logs array fills the list in the order the caller passes; only the refresh after OK
	 * sorts the list.
	 */
	public JManageLogs(Frame parent, String[] logs) {
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID, logs);
		//{{INIT_CONTROLS
		setTitle(Messages.getString("LKCIIN0044"));
		setModal(true);
		// With no layout manager, every control is placed by the setBounds calls below, so moving
		// one means editing its bounds by hand.
		getContentPane().setLayout(null);
		setSize(598,358);
		// Kept hidden while the controls are added; it is shown only after everything is laid out
		// and the list is filled.
		setVisible(false);
		setResizable(false);
		JScrollPane1.setOpaque(true);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(36,36,363,198);
		JScrollPane1.getViewport().add(JList1);
		JList1.setBounds(0,0,360,195);
		JOKButton.setText(Messages.getString("LKCIIN0045"));
		JOKButton.setActionCommand("OK");
		JOKButton.setBorder(bevelBorder1);
		getContentPane().add(JOKButton);
		JOKButton.setBounds(426,36,150,24);
		JHelpButton.setText(Messages.getString("LKCIIN0046"));
		JHelpButton.setActionCommand("Help");
		JHelpButton.setBorder(bevelBorder1);
		getContentPane().add(JHelpButton);
		JHelpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		JHelpButton.setBounds(426,72,150,24);
		JReturnButton.setText(Messages.getString("LKCIIN0047"));
		JReturnButton.setActionCommand("Return");
		JReturnButton.setBorder(bevelBorder1);
		getContentPane().add(JReturnButton);
		JReturnButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		JReturnButton.setBounds(426,132,150,24);
		JRadio.setBorder(etchedBorder1);
		JRadio.setLayout(null);
		getContentPane().add(JRadio);
		JRadio.setBounds(36,250,539,95);
		JDeleteBut.setText(Messages.getString("LKCIIN0048"));
		JDeleteBut.setActionCommand("Delete Files");
		JRadio.add(JDeleteBut);
		JDeleteBut.setFont(new Font("Dialog", Font.PLAIN, 12));
		JDeleteBut.setBounds(10,2,290,30);
		JAgeBut.setText(Messages.getString("LKCIIN0049"));
		JAgeBut.setActionCommand("Delete files older than");
		// Age-based deletion is the preselected action, paired with the default of 30 in the days
		// field.
		JAgeBut.setSelected(true);
		JRadio.add(JAgeBut);
		JAgeBut.setFont(new Font("Dialog", Font.PLAIN, 12));
		JAgeBut.setBounds(10,32,290,30);
		JSizeBut.setText(Messages.getString("LKCIIN0050"));
		JSizeBut.setActionCommand("Trim files to");
		JRadio.add(JSizeBut);
		JSizeBut.setFont(new Font("Dialog", Font.PLAIN, 12));
		JSizeBut.setBounds(10,62,290,30);
		JDaysField.setText("30");
		JDaysField.setHorizontalAlignment(SwingConstants.RIGHT);
		JDaysField.setBorder(bevelBorder2);
		JRadio.add(JDaysField);
		JDaysField.setBounds(300,35,95,21);
		// The OK handler multiplies this value by 1000, so the default of 1000 becomes 1000000.
		JSizeField.setText("1000");
		JSizeField.setHorizontalAlignment(SwingConstants.RIGHT);
		JSizeField.setBorder(bevelBorder2);
		JRadio.add(JSizeField);
		JSizeField.setBounds(300,65,95,21);
		JLabel2.setText(Messages.getString("LKCIIN0051"));
		JRadio.add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel2.setBounds(405,38,125,13);
		JLabel3.setText(Messages.getString("LKCIIN0052"));
		JRadio.add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel3.setBounds(405,68,125,13);
		JPanel1.setBorder(etchedBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBackground(new Color(188,188,188));
		JPanel1.setBounds(36,12,363,25);
		JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel1.setText(Messages.getString("LKCIIN0053"));
		JPanel1.add(JLabel1);
		JLabel1.setBackground(new Color(188,188,188));
		JLabel1.setBounds(0,0,363,24);
		//}}

		//{{REGISTER_LISTENERS
		SymMouse aSymMouse = new SymMouse();
		JReturnButton.addMouseListener(aSymMouse);
		JOKButton.addMouseListener(aSymMouse);
		JDaysField.addMouseListener(aSymMouse);
		JSizeField.addMouseListener(aSymMouse);
		//}}
		JList1.setListData(logs);
		// The dialog is modal, so this call blocks, and the constructor returns only once the
		// dialog is hidden or disposed.
		setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Centers the dialog each time it is shown. For example, a 598x358 dialog on a 1024x768 screen
	 * goes to (213, 205). Hiding skips the centering.
	 */
	public void setVisible(boolean value) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(value));
		if (value) {
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(value);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Reset the frame size from the Builder     
	 */
	boolean frameSizeAdjusted = false;

	/**
	 * Grows the window by its border insets once the native peer exists, so the content area keeps
	 * its designed size. The size is read before super.addNotify because insets are only known
	 * after the peer is created.
	 */
	public void addNotify() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		// The flag limits the growth to one time, so a second addNotify, such as after dispose and
		// a new show, does not add the insets again.
		if (frameSizeAdjusted) {
			RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width,
			insets.top + insets.bottom + size.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	//{{DECLARE_CONTROLS
	JScrollPane JScrollPane1 = new JScrollPane();
	JList JList1 = new JList();
	JButton JOKButton = new JButton();
	JButton JHelpButton = new JButton();
	JButton JReturnButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	JButtonGroupPanel JRadio = new JButtonGroupPanel();
	JRadioButton JDeleteBut = new JRadioButton();
	JRadioButton JAgeBut = new JRadioButton();
	JRadioButton JSizeBut = new JRadioButton();
	JTextField JDaysField = new NLSTextField();
	JTextField JSizeField = new NLSTextField();
	JLabel JLabel2 = new JLabel();
	JLabel JLabel3 = new JLabel();
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	JPanel JPanel1 = new JPanel();
	JLabel JLabel1 = new JLabel();
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
	BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
	//}}

	class SymMouse extends MouseAdapter {
		/**
		 * Each source is compared by identity with the four registered controls.
		 */
		public void mouseReleased(MouseEvent event) {
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == JReturnButton)
				JReturnButton_mouseReleased(event);
			else if (object == JOKButton)
				JOKButton_mouseReleased(event);
			else if (object == JDaysField)
				JDaysField_mouseReleased(event);
			else if (object == JSizeField)
				JSizeField_mouseReleased(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void JReturnButton_mouseReleased(MouseEvent event) {
		// Answer is set to false before dispose, so the value is in place when the blocked
		// constructor call returns to the caller.
		JFrame1.Answer = false;
		dispose();
	}

	void JOKButton_mouseReleased(MouseEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
		// Selected rows are copied to names in list order. With nothing selected, the actions
		// below receive empty input.
		int[] indices = JList1.getSelectedIndices();
		int x = indices.length;
		String[] selections = new String[x];
		for (int j = 0; j < x; j++)
			selections[j] = (String) JList1.getModel().getElementAt(indices[j]);
		CandleAudit tool = new CandleAudit(JFrame1.CandleHome);
		if (JDeleteBut.isSelected()) {
			for (int jj = 0; jj < x; jj++) {
				// Each path is CandleHome + "/logs/" + name; the boolean returned by delete is not
				// checked.
				File f = new File(JFrame1.CandleHome + "/logs/" + selections[jj]);
				f.delete();
			}
		}
		// These are separate if statements, so each selected button's action runs. The days text
		// must parse as an integer, or new Integer throws NumberFormatException out of the
		// handler.
		if (JAgeBut.isSelected()) {
			Vector v = new Vector(40, 20);
			for (int g = 0; g < selections.length; g++)
				v.addElement(selections[g]);
			tool.checkLogAge(v, new Integer(JDaysField.getText()));
		}
		if (JSizeBut.isSelected()) {
			Vector v = new Vector(40, 20);
			for (int g = 0; g < selections.length; g++)
				v.addElement(selections[g]);
			// The entered size is multiplied by 1000, so the default of 1000 passes 1000000 to
			// checkLogSize.
			tool.checkLogSize(v, new Integer(JSizeField.getText()).intValue() * 1000);
		}
		// The list is rebuilt from CandleAudit's own file names rather than from the selection,
		// and SortUtil.SortIt sorts those names before display.
		Vector v = tool.getLogFileNames();
		int z = v.size();
		String[] list2 = new String[z];
		String[] sortedList = new String[z];
		for (int h = 0; h < z; h++)
			list2[h] = (String) v.elementAt(h);
		sortedList = SortUtil.SortIt(list2);
		JList1.setListData(sortedList);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Clicking a number field selects the radio button that uses it.
	 */
	void JDaysField_mouseReleased(MouseEvent event) {
		JAgeBut.setSelected(true);
	}

	void JSizeField_mouseReleased(MouseEvent event) {
		JSizeBut.setSelected(true);
	}

}
