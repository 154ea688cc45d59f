package OblaLia;

import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The SOAP hubs of the monitoring server, <arch>/ms/bin/HTML/kshxhubs.xml: read
 * (parseXmlFileSH), started for one hub when there is no file (initXmlFileSH), edited in a
 * small window (editXmlGUI) and written (writeXmlFileSH). The file is a HUB element a hub,
 * with the name the hub is known by, its server and its URL:
 * <pre>
 * &lt;?xml version="1.0" encoding="UTF-8"?&gt;
 * &lt;HUBLIST&gt;
 *   &lt;HUB&gt;
 *     &lt;NAME&gt;SOAP&lt;/NAME&gt;
 *     &lt;SERVER&gt;HUB_TEMS&lt;/SERVER&gt;
 *     &lt;URL&gt;http://host:1920///cms/soap&lt;/URL&gt;
 *   &lt;/HUB&gt;
 * &lt;/HUBLIST&gt;
 * </pre>
 */
public class editXmlSH extends JDialog
{
	private static final String[] FIELDS = {"NAME", "SERVER", "URL"};

	/** The hubs read, started or edited: a String[] {name, server, url} each. */
	static Vector hubs = new Vector();

	private static String answer = "Cancel";

	JScrollPane JScrollPane1 = new JScrollPane();
	JTable JTable1 = new JTable();
	StringTableModel stringTableModel1 = new StringTableModel();
	JButton JSaveButton = new JButton();
	JButton JCancelButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);

	/**
	 * Reads the hubs of the file.
	 *
	 * @return 0 when read, 2 when the file is missing, 1 when it cannot be read
	 */
	public static int parseXmlFileSH(String path)
	{
		RAS.entry(RASLevel.DEBUG_MID, path);
		hubs = new Vector();
		if (!new File(path).isFile())
		{
			RAS.exit(RASLevel.DEBUG_MID, 2);
			return 2;
		}
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
			NodeList list = doc.getElementsByTagName("HUB");
			for (int i = 0; i < list.getLength(); i++)
			{
				Element hub = (Element) list.item(i);
				String[] h = new String[FIELDS.length];
				for (int j = 0; j < FIELDS.length; j++)
				{
					NodeList field = hub.getElementsByTagName(FIELDS[j]);
					h[j] = field.getLength() == 0 ? "" : field.item(0).getTextContent().trim();
				}
				hubs.addElement(h);
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MID, 1);
			return 1;
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

	/** Starts the hubs with the one of the server, known as SOAP on this host. */
	public static void initXmlFileSH(String hub)
	{
		RAS.entry(RASLevel.DEBUG_MID, hub);
		hubs = new Vector();
		hubs.addElement(new String[] {"SOAP", hub, "http://" + MoreCSI.getHostName() + ":1920///cms/soap"});
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Shows the hubs for editing (rows without a name are left out).
	 *
	 * @return "Save" when saved, "Cancel" otherwise
	 */
	public static String editXmlGUI(String hub)
	{
		RAS.entry(RASLevel.DEBUG_MID, hub);
		answer = "Cancel";
		new editXmlSH(JFrame1.CIC, hub).setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID, answer);
		return answer;
	}

	/** Writes the hubs into the file. */
	public static void writeXmlFileSH(String path)
	{
		RAS.entry(RASLevel.DEBUG_MID, path);
		StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<HUBLIST>\n");
		for (int i = 0; i < hubs.size(); i++)
		{
			String[] h = (String[]) hubs.elementAt(i);
			xml.append("  <HUB>\n");
			for (int j = 0; j < FIELDS.length; j++)
			{
				xml.append("    <" + FIELDS[j] + ">" + escape(h[j]) + "</" + FIELDS[j] + ">\n");
			}
			xml.append("  </HUB>\n");
		}
		xml.append("</HUBLIST>\n");
		try
		{
			Writer w = new OutputStreamWriter(new FileOutputStream(path), "UTF-8");
			w.write(xml.toString());
			w.close();
		}
		catch (IOException e)
		{
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private static String escape(String s)
	{
		return s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
	}

	editXmlSH(Frame parent, String hub)
	{
		super(parent, true);
		RAS.entry(RASLevel.DEBUG_MID, hub);
		setTitle(hub);
		setResizable(false);
		getContentPane().setLayout(null);
		setSize(600, 300);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(12, 12, 570, 200);
		JTable1.setModel(stringTableModel1);
		JScrollPane1.getViewport().add(JTable1);
		String[][] items = new String[hubs.size() + 5][];
		for (int i = 0; i < items.length; i++)
		{
			items[i] = i < hubs.size() ? (String[]) hubs.elementAt(i) : new String[] {"", "", ""};
		}
		stringTableModel1.setItems(items);
		stringTableModel1.setColumnHeaders(FIELDS);
		JSaveButton.setText(Messages.getString("LKCIIN0220")); //$NON-NLS-1$
		JSaveButton.setBorder(bevelBorder1);
		JSaveButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		getContentPane().add(JSaveButton);
		JSaveButton.setBounds(12, 230, 160, 24);
		JCancelButton.setText(Messages.getString("LKCIIN0222")); //$NON-NLS-1$
		JCancelButton.setBorder(bevelBorder1);
		JCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		getContentPane().add(JCancelButton);
		JCancelButton.setBounds(422, 230, 160, 24);
		MouseAdapter mouse = new MouseAdapter() {
			public void mouseReleased(MouseEvent event)
			{
				if (event.getSource() == JSaveButton)
				{
					JSaveButton_mouseReleased();
				}
				else if (event.getSource() == JCancelButton)
				{
					dispose();
				}
			}
		};
		JSaveButton.addMouseListener(mouse);
		JCancelButton.addMouseListener(mouse);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if (b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Keeps the rows that name a hub, and answers Save. */
	void JSaveButton_mouseReleased()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		if (JTable1.isEditing())
		{
			JTable1.getCellEditor().stopCellEditing();
		}
		hubs = new Vector();
		for (int i = 0; i < stringTableModel1.getNumRows(); i++)
		{
			String[] h = new String[FIELDS.length];
			for (int j = 0; j < FIELDS.length; j++)
			{
				Object value = stringTableModel1.getElementAt(i, j);
				h[j] = value == null ? "" : ((String) value).trim();
			}
			if (h[0].length() > 0)
			{
				hubs.addElement(h);
			}
		}
		answer = "Save";
		dispose();
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
