/*
 * Shows one file-transfer connector's stored settings as an editable Swing tree and writes the
 * edited values back to the connector database. FXConfigPanel_BuildTree takes the database object
 * from the owning frame and builds a root with one connector node. Under the connector sit a
 * comm-service group, a service group, a client node and a parameter folder whose children are
 * labelled "Name=value". Popup menu items rename nodes or edit and reset parameter values by
 * changing the tree's node data in place, and nothing is stored until Apply. Apply walks the tree
 * in that fixed child order, writes each field, merges each parameter into its stored record and
 * triggers reconfiguration through the frame. MaxDataMessageSize is shown divided by 1024 when
 * loaded and multiplied by 1024 when saved.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Uses absolute positioning throughout, so every child component is placed only by its own
 * setBounds call.
 */
public class FXConfigPanel extends JPanel {

	private JScrollPane FXTreeScrollPane = null;
	private FileTransferTree FXTree = null;
	private JButton FXApply = null;
	private JButton FXCancel = null;
	private JPopupMenu FXEdit_Popup = null;
	private JMenuItem editItem = null;
	private JMenuItem parmdefaultItem = null;
	private JPopupMenu FXParm_Popup = null;
	private JMenuItem parmeditItem = null;
	private JPopupMenu FXParmFolder_Popup = null;
	private JMenuItem defaults_Item = null;

	/**
	 * Owning frame that supplies the connector database, the status bars, the reconfigure flag and
	 * CloseApplication. Only the one-argument constructor sets it, so it must be set before
	 * BuildTree, Apply or Cancel run.
	 */
	protected RomaConfigFrame m_rcf = null;
	/**
	 * Taken from the frame in FXConfigPanel_BuildTree. Tree building and Apply both read through
	 * it, so the tree has to be built before Apply is pressed.
	 */
	protected FXConnectorDBaseUtils m_FXConnectorDB = null;
	/**
	 * Set true only after an Apply completes without an exception. Nothing in this class resets
	 * it.
	 */
	public boolean m_bFXApplyButtonClicked = false;
	/**
	 * Set true when Cancel is pressed, just before the frame is asked to close.
	 */
	public boolean m_bFXCancelButtonClicked = false;
	public boolean m_bShowFXApplyMsg = true;

	/**
	 * This is the default constructor
	 */
	public FXConfigPanel() {
		super();
		RAS.entry(RASLevel.DEBUG_MID);
		initialize();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public FXConfigPanel(RomaConfigFrame rcf) {
		// this() runs initialize first, so all components already exist when the frame reference
		// is stored.
		this();
		RAS.entry(RASLevel.DEBUG_MID);
		m_rcf = rcf;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// With no layout manager, the panel's size and each child's bounds fully decide what is
		// visible.
		this.setLayout(null);
		this.setSize(647, 462);
		this.add(getFXTreeScrollPane(), null);
		this.add(getFXApply(), null);
		this.add(getFXCancel(), null);
		// The panel starts hidden.
		this.setVisible(false);
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getFXTreeScrollPane() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// The scroll pane is created once, and later calls return the same instance with the tree
		// already in its viewport.
		if (FXTreeScrollPane == null) {
			FXTreeScrollPane = new JScrollPane();
			FXTreeScrollPane.setBounds(20, 13, 745, 430);
			FXTreeScrollPane.setViewportView(getFXTree());
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXTreeScrollPane;
	}

	/**
	 * This method initializes FXTree
	 * 
	 * @return OblaLia.FileTransferTree
	 */
	protected FileTransferTree getFXTree() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// The tree is created lazily once. BuildTree and createNodes later use the FXTree field
		// directly, which works because initialize has already created it through this getter.
		if (FXTree == null) {
			FXTree = new FileTransferTree();
			// The listener is given this panel. It is the only mouse handling attached to the tree
			// here.
			FXTree.addMouseListener(new FXConfigPanelClosure(this));
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXTree;
	}

	/**
	 * This method initializes FXApply
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getFXApply() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (FXApply == null) {
			FXApply = new JButton();
			FXApply.setText(Messages.getString("LKCIIN0010"));
			FXApply.setBorder(BorderFactory.createBevelBorder(0));
			FXApply.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			FXApply.setBounds(50, 513, 150, 25);
			FXApply.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The wait cursor stays on for the whole save. It is restored at the end of
					// this handler after either the success path or the caught-exception path.
					FXConfigPanel.this.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));
					try {
						int i, j;

						// Connector entries accumulated
						StringBuffer sbFTConnectorName = new StringBuffer();
						StringBuffer sbFTType = new StringBuffer();
						StringBuffer sbFTCommService = new StringBuffer();
						StringBuffer sbFTCommComponent = new StringBuffer();
						StringBuffer sbFTCommElement = new StringBuffer();
						StringBuffer sbFTService = new StringBuffer();
						StringBuffer sbFTComponent = new StringBuffer();
						StringBuffer sbFTElement = new StringBuffer();
						StringBuffer sbFTClient = new StringBuffer();

						// Parm entries accumulated
						Vector svParmEntries = new Vector(13);
						// Both arrays are indexed by an entry's position in svParmEntries, so they
						// have room for 13 parameter entries.
						String[] pUpdatedFTServerString = new String[13];
						String[] pFTServerString = new String[13];

						String sDBServerValue = null;

						// Traverse tree and save data in database
						TraverseTreeandGatherData(sbFTConnectorName, sbFTType,
								sbFTCommService, sbFTCommComponent,
								sbFTCommElement, sbFTService, sbFTComponent,
								sbFTElement, sbFTClient, svParmEntries);
						// Nine fields are written under the connector name. FT_CONNECTOR stores
						// the name itself.
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_CONNECTOR", sbFTConnectorName.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_TYPE", sbFTType.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_COMM_SERVICE", sbFTCommService.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_COMM_COMPONENT", sbFTCommComponent
										.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_COMM_ELEMENT", sbFTCommElement.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_SERVICE", sbFTService.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_COMPONENT", sbFTComponent.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_ELEMENT", sbFTElement.toString());
						m_FXConnectorDB.WriteValue(sbFTConnectorName.toString(),
								"FT_CLIENT", sbFTClient.toString());

						// Each gathered "Name=value" label is matched to a parameter by prefix.
						// The break after a match means only the first matching ParmNames entry is
						// used.
						for (i = 0; i < svParmEntries.size(); i++) {
							for (j = 0; j < m_FXConnectorDB.ParmNames.length; j++) {
								if (((String) svParmEntries.elementAt(i))
										.startsWith(m_FXConnectorDB.ParmNames[j])) {
									pUpdatedFTServerString[i] = new String(
											(String) svParmEntries.elementAt(i));
									// The tree shows this value divided by 1024, so it is scaled
									// back before storing. For example, "MaxDataMessageSize=64"
									// becomes "MaxDataMessageSize=65536".
									if (pUpdatedFTServerString[i]
											.startsWith("MaxDataMessageSize")) {
										StringTokenizer os = new StringTokenizer(
												pUpdatedFTServerString[i], "=");
										String sValue = "";
										String sName = "";
										Integer iValue = 0;
										sName = os.nextToken().trim();
										sValue = sName + "=";
										// A non-integer value throws here, outside the inner try,
										// and lands in the outer catch. Entries already written
										// stay written, and the remaining entries and the
										// reconfiguration are skipped.
										iValue = Integer.parseInt(os
												.nextToken().trim());
										iValue = iValue * 1024;
										sValue += iValue.toString();
										pUpdatedFTServerString[i] = sValue;
									}
									// The stored record supplies the type, min, max and
									// description fields that UpdateEntry keeps. If the read
									// fails, the matching DefaultParms entry is used instead.
									try {
										pFTServerString[i] = new String(
												m_FXConnectorDB
														.ReadValue(
																sbFTConnectorName
																		.toString(),
																m_FXConnectorDB.ParmKeys[j]));
									} catch (Exception excxx) {
										RAS
												.exception(excxx);
										pFTServerString[i] = new String(
												m_FXConnectorDB.DefaultParms[j]);
									}
									// Only the value field of the record is replaced before it is
									// written back under the same key.
									sDBServerValue = UpdateEntry(
											pUpdatedFTServerString[i],
											pFTServerString[i]);
									m_FXConnectorDB
											.WriteValue(
													sbFTConnectorName.toString(),
													m_FXConnectorDB.ParmKeys[j],
													sDBServerValue);
									break;
								}
							}
						}

						// The chosen connector name is also recorded in the frame's other
						// database. Reconfiguration then runs for "xc" first and "fx" second.
						m_rcf.m_FXDB.WriteValue("FT_CONNECTOR",
								sbFTConnectorName.toString());
						m_rcf.m_RomaConfig.ConfigureRoma("xc");
						m_rcf.m_RomaConfig.ConfigureRoma("fx");
						m_rcf.statusBar1
								.setStatusText(Messages.getString("KCIIN0032I"));
						m_bFXApplyButtonClicked = true;
						// In reconfigure mode the application stays open after a successful save;
						// otherwise it closes.
						if (!m_rcf.m_bReconfigure)
							m_rcf.CloseApplication();
					} catch (Exception excp) {
						// Any failure during the save is reported in red on the second status bar
						// and logged. Failures while reporting are themselves only logged.
						try {
							m_rcf.statusBar2
									.setStatusText(Messages
											.getString("KCIIN0033I"));
							RAS.logText("KCIRAS0275");
							m_rcf.statusBar2.setStatusTextColor(Color.red);
							System.out.println("DB exception: "
									+ excp.getMessage());
						} catch (Exception except) {
							RAS.exception(except);
						}
					}
					FXConfigPanel.this.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			});

		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXApply;
	}

	/**
	 * This method initializes FXCancel
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getFXCancel() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (FXCancel == null) {
			FXCancel = new JButton();
			FXCancel.setBounds(220, 513, 150, 25);
			FXCancel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12));
			FXCancel.setBorder(BorderFactory.createBevelBorder(0));
			FXCancel.setText(Messages.getString("LKCIIN0011"));
			FXCancel.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Cancel writes nothing. Edits made in the tree exist only in the node data
					// and are dropped when the application closes.
					m_bFXCancelButtonClicked = true;
					m_rcf.CloseApplication();
				}
			});

		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXCancel;
	}

	/**
	 * This method initializes FXEdit_Popup
	 * 
	 * @return javax.swing.JPopupMenu
	 */
	protected JPopupMenu getFXEdit_Popup() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// This popup holds only the rename/edit item.
		if (FXEdit_Popup == null) {
			FXEdit_Popup = new JPopupMenu();
			FXEdit_Popup.add(getEditItem());
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXEdit_Popup;
	}

	/**
	 * This method initializes editItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getEditItem() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (editItem == null) {
			editItem = new JMenuItem();
			editItem.setText(Messages.getString("LKCIIN0012"));
			editItem.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The item acts on the last selected tree node. Its user object is the
					// FTNodeData whose node type drives the dispatch below.
					FTToolTipTreeNode selNode = (FTToolTipTreeNode) getFXTree()
							.getLastSelectedPathComponent();
					FTNodeData selNodeData = (FTNodeData) selNode
							.getUserObject();
					// Client nodes go to the plain rename dialog. PARMS folders are ignored, and
					// every other type goes through EditBusinessParm.
					if (selNodeData.getNodeType().equalsIgnoreCase(
							"CONNECTOR_CLIENT"))
						EditConnectorClientName(selNode, selNodeData);
					else if (!selNodeData.getNodeType().equalsIgnoreCase(
							"PARMS"))
						EditBusinessParm(selNode, selNodeData);
					// Node data was changed in place without model notification, so the tree is
					// repainted to redraw the labels.
					getFXTree().repaint();
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return editItem;
	}

	/**
	 * This method initializes parmdefaultItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getParmdefaultItem() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (parmdefaultItem == null) {
			parmdefaultItem = new JMenuItem();
			parmdefaultItem.setText(Messages.getString("LKCIIN0013"));
			parmdefaultItem
					.addActionListener(new java.awt.event.ActionListener() {

						public void actionPerformed(java.awt.event.ActionEvent e) {
							FTToolTipTreeNode selNode = (FTToolTipTreeNode) getFXTree()
									.getLastSelectedPathComponent();
							FTNodeData selNodeData = (FTNodeData) selNode
									.getUserObject();
							// Resets the selected parameter's label and value to its default.
							OnParmDefault(selNode, selNodeData);
							getFXTree().repaint();
						}
					});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return parmdefaultItem;
	}

	/**
	 * This method initializes FXParm_Popup
	 * 
	 * @return javax.swing.JPopupMenu
	 */
	protected JPopupMenu getFXParm_Popup() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (FXParm_Popup == null) {
			FXParm_Popup = new JPopupMenu();
			// This popup offers reset-to-default and edit for a single parameter node.
			FXParm_Popup.setSize(54, 58);
			FXParm_Popup.add(getParmdefaultItem());
			FXParm_Popup.add(getParmeditItem());
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXParm_Popup;
	}

	/**
	 * This method initializes parmeditItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getParmeditItem() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (parmeditItem == null) {
			parmeditItem = new JMenuItem();
			parmeditItem.setText(Messages.getString("LKCIIN0014"));
			parmeditItem.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					FTToolTipTreeNode selNode = (FTToolTipTreeNode) getFXTree()
							.getLastSelectedPathComponent();
					FTNodeData selNodeData = (FTNodeData) selNode
							.getUserObject();
					EditParm(selNode, selNodeData);
					getFXTree().repaint();
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return parmeditItem;
	}

	/**
	 * This method initializes FXParmFolder_Popup
	 * 
	 * @return javax.swing.JPopupMenu
	 */
	protected JPopupMenu getFXParmFolder_Popup() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (FXParmFolder_Popup == null) {
			FXParmFolder_Popup = new JPopupMenu();
			// This popup offers one item that resets every parameter in a folder.
			FXParmFolder_Popup.setSize(12, 14);
			FXParmFolder_Popup.add(getDefaults_Item());
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return FXParmFolder_Popup;
	}

	/**
	 * This method initializes defaults_Item
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getDefaults_Item() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (defaults_Item == null) {
			defaults_Item = new JMenuItem();
			defaults_Item.setText(Messages.getString("LKCIIN0015"));
			defaults_Item.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					FTToolTipTreeNode selNode = (FTToolTipTreeNode) getFXTree()
							.getLastSelectedPathComponent();
					FTNodeData selNodeData = (FTNodeData) selNode
							.getUserObject();
					FTToolTipTreeNode childSelNode = null;
					FTNodeData childSelNodeData = null;
					// Every child of the selected folder is reset through OnParmDefault, one
					// parameter at a time.
					for (int i = 0; i < selNode.getChildCount(); i++) {
						childSelNode = (FTToolTipTreeNode) selNode
								.getChildAt(i);
						childSelNodeData = (FTNodeData) childSelNode
								.getUserObject();
						OnParmDefault(childSelNode, childSelNodeData);
					}
					getFXTree().repaint();
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return defaults_Item;
	}

	/**
	 * Builds a new stored record from a "Name=value" entry and the existing record. The record's
	 * name, type, min, max and description are kept, and its value field is replaced.
	 */
	protected String UpdateEntry(String sDefaultEntry, String sDBEntry) {
		RAS.entry(RASLevel.DEBUG_MAX, sDefaultEntry, sDBEntry);

		// Both '|' and '#' split fields. StringTokenizer never returns empty tokens, so the record
		// needs six non-empty fields or nextToken throws NoSuchElementException to the caller.
		StringTokenizer os = new StringTokenizer(sDBEntry, "|#");
		String sShortName = "";
		String sType = "";
		sShortName = os.nextToken();
		sType = os.nextToken();
		// the stored value is replaced by the new one
		os.nextToken();
		StringBuffer sbMinVal = new StringBuffer(os.nextToken());
		if (sbMinVal.length() == 0)
			sbMinVal.append(" ");
		StringBuffer sbMaxVal = new StringBuffer(os.nextToken());
		if (sbMaxVal.length() == 0)
			sbMaxVal.append(" ");
		StringBuffer sbDBDesc = new StringBuffer(os.nextToken());
		if (sbDBDesc.length() == 0)
			sbDBDesc.append(" ");
		// The value is everything after the first '='. If there is no '=', indexOf gives -1 and
		// the whole entry is used. An empty value becomes a single space so the '#' fields stay
		// filled.
		StringBuffer sbUpdatedVal = new StringBuffer(
				sDefaultEntry.substring(sDefaultEntry.indexOf("=") + 1));
		if (sbUpdatedVal.length() == 0)
			sbUpdatedVal.append(" ");

		// The fields are rejoined with '#'. For example, "Retry=5" with
		// "Retry#UINT#3#0#10#Retries" gives "Retry#UINT#5#0#10#Retries".
		StringBuffer sbNewServerVal = new StringBuffer();
		sbNewServerVal.append(sShortName);
		sbNewServerVal.append("#");
		sbNewServerVal.append(sType);
		sbNewServerVal.append("#");
		sbNewServerVal.append(sbUpdatedVal.toString());
		sbNewServerVal.append("#");
		sbNewServerVal.append(sbMinVal.toString());
		sbNewServerVal.append("#");
		sbNewServerVal.append(sbMaxVal.toString());
		sbNewServerVal.append("#");
		sbNewServerVal.append(sbDBDesc.toString());

		RAS.exit(RASLevel.DEBUG_MAX, sbNewServerVal.toString());
		return sbNewServerVal.toString();
	}

	// Loops through the tree and picks up all the data
	protected void TraverseTreeandGatherData(
			StringBuffer sbFTConnectorName,
			StringBuffer sbFTType,
			StringBuffer sbFTCommService,
			StringBuffer sbFTCommComponent,
			StringBuffer sbFTCommElement,
			StringBuffer sbFTService,
			StringBuffer sbFTComponent,
			StringBuffer sbFTElement,
			StringBuffer sbFTClient,
			Vector svParms
			) {
		Object[] args = { sbFTConnectorName, sbFTType, sbFTCommService,
				sbFTCommComponent, sbFTCommElement, sbFTService, sbFTComponent,
				sbFTElement, sbFTClient, svParms };
		RAS.entry(RASLevel.DEBUG_MAX, args);
		FTToolTipTreeNode childNode = null;
		FTToolTipTreeNode ggrandChildNode = null;
		FTToolTipTreeNode ggggrandChildNode = null;
		FTNodeData selNodeData = null;
		FTNodeData childNodeData = null;
		FTNodeData ggrandChildNodeData = null;
		FTNodeData ggggrandChildNodeData = null;

		// Reads the current tree model, so it reflects every in-place edit made since BuildTree.
		DefaultTreeModel dCompServerTagTree = (DefaultTreeModel) getFXTree()
				.getModel();
		FTToolTipTreeNode rootNode = (FTToolTipTreeNode) dCompServerTagTree
				.getRoot();

		try {
			// Only the first child of the root is read, because it is the one connector that
			// createNodes adds.
			FTToolTipTreeNode fttConnector = (FTToolTipTreeNode) rootNode
					.getChildAt(0);
			selNodeData = (FTNodeData) fttConnector.getUserObject();
			// The buffers arrive empty from Apply, so insert at 0 has the same effect as append.
			sbFTConnectorName.insert(0, selNodeData.toString());

			if (selNodeData.getNodeType().equalsIgnoreCase("F2F_CONNECTOR"))
				sbFTType.insert(0, "FileToFile");

			// Exactly the first four connector children are visited. createNodes adds them as comm
			// service, service, client and parameters; fewer children make getChildAt throw.
			for (int i = 0; i < 4; i++) {
				childNode = (FTToolTipTreeNode) fttConnector.getChildAt(i);

				selNodeData = (FTNodeData) childNode.getUserObject();
				if (selNodeData.getNodeType()
						.equalsIgnoreCase("COMM_SERVICE")) {
					sbFTCommService
							.insert(0, selNodeData.getNodeName());

					// In each service group the component is the first child and the element the
					// second, the order AddBusinessServiceNode creates.
					ggrandChildNode = (FTToolTipTreeNode) childNode
							.getChildAt(0);
					ggrandChildNodeData = (FTNodeData) ggrandChildNode
							.getUserObject();
					sbFTCommComponent.insert(0, ggrandChildNodeData
							.getNodeName());

					ggggrandChildNode = (FTToolTipTreeNode) childNode
							.getChildAt(1);
					ggggrandChildNodeData = (FTNodeData) ggggrandChildNode
							.getUserObject();
					sbFTCommElement.insert(0, ggggrandChildNodeData
							.getNodeName());
				}
				else if (selNodeData.getNodeType().equalsIgnoreCase(
						"SERVICE")) {
					sbFTService.insert(0, selNodeData
							.getNodeName());

					ggrandChildNode = (FTToolTipTreeNode) childNode
							.getChildAt(0);
					ggrandChildNodeData = (FTNodeData) ggrandChildNode
							.getUserObject();
					sbFTComponent.insert(0, ggrandChildNodeData
							.getNodeName());

					ggggrandChildNode = (FTToolTipTreeNode) childNode
							.getChildAt(1);
					ggggrandChildNodeData = (FTNodeData) ggggrandChildNode
							.getUserObject();
					sbFTElement.insert(0, ggggrandChildNodeData.getNodeName());
				}else if (selNodeData.getNodeType().equalsIgnoreCase(
						"CONNECTOR_CLIENT")) {
					sbFTClient.insert(0, selNodeData.getNodeName());
				}else if (selNodeData.getNodeType().equalsIgnoreCase(
				"PARMS")) {
					// Each parameter's full "Name=value" label is collected in folder order for
					// Apply to match by prefix.
					for (int j=0; j<childNode.getChildCount();j++){
						childNodeData = (FTNodeData) ((FTToolTipTreeNode) childNode
								.getChildAt(j)).getUserObject();
						String sParmData = new String(childNodeData.getNodeName());
						svParms.addElement(childNodeData.getNodeName());
					}
				}
			}

		} catch (Exception excp) {
			// Any failure is rethrown unchecked with its cause, so Apply's outer catch reports it
			// and nothing further is written.
			String msg = "File transfer exception: " + excp.getMessage();
			RAS.exception(excp, msg);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MAX);
			throw new RuntimeException(msg, excp);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	// Inserts nodes listed in the node database to the tree
	private boolean createNodes(FTToolTipTreeNode top, String sConnectorName) {
		RAS.entry(RASLevel.DEBUG_MAX, top, sConnectorName);
		FTToolTipTreeNode category = null;
		FTToolTipTreeNode book = null;
		FTToolTipTreeNode pages = null;
		try {
			// The connector node comes from the stored FT_TYPE. Only the type "FileToFile"
			// produces a node; any other type makes AddConnectorTreeItem return null.
			FXTree.removeAll();
			// Connector Name
			category = AddConnectorTreeItem(sConnectorName, m_FXConnectorDB
					.ReadValue(sConnectorName, "FT_TYPE"));
			top.add(category);

			// Comm Service, Comm Component, Comm Element
			book = AddBusinessServiceNode(2, m_FXConnectorDB.ReadValue(
					sConnectorName, "FT_COMM_SERVICE"), m_FXConnectorDB
					.ReadValue(sConnectorName, "FT_COMM_COMPONENT"),
					m_FXConnectorDB.ReadValue(sConnectorName,
							"FT_COMM_ELEMENT"), (String) m_FXConnectorDB.desc
							.get("FT_COMM_SERVICE"), (String) m_FXConnectorDB.desc
							.get("FT_COMM_COMPONENT"), (String) m_FXConnectorDB.desc
							.get("FT_COMM_ELEMENT"), category);
			// A null group means building the group failed, and the whole build is reported as
			// failed.
			if (book == null) {
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}
			category.add(book);

			// Service, Component, Element
			book = AddBusinessServiceNode(1, m_FXConnectorDB.ReadValue(
					sConnectorName, "FT_SERVICE"), m_FXConnectorDB.ReadValue(
					sConnectorName, "FT_COMPONENT"), m_FXConnectorDB
					.ReadValue(sConnectorName, "FT_ELEMENT"),
					(String) m_FXConnectorDB.desc.get("FT_SERVICE"), (String) m_FXConnectorDB.desc
							.get("FT_COMPONENT"), (String) m_FXConnectorDB.desc
							.get("FT_ELEMENT"), category);
			if (book == null) {
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}
			category.add(book);

			// Client
			pages = AddClientNode(m_FXConnectorDB.ReadValue(sConnectorName,
					"FT_CLIENT"), (String) m_FXConnectorDB.desc.get("FT_CLIENT"),
					category);
			if (pages == null) {
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}
			category.add(pages);

			// Add the parameter folder to each connector
			DefaultTreeModel dTflowTemplateTree = (DefaultTreeModel) FXTree
					.getModel();
			FTToolTipTreeNode child = null;
			// DefaultTreeModel.getChildCount and getChild just ask the given node, so this loop
			// visits top's own children, which is the single connector. The parameter folder is
			// added last under it, keyed by the connector's label.
			for (int i = 0; i < dTflowTemplateTree.getChildCount(top); i++) {
				child = (FTToolTipTreeNode) dTflowTemplateTree.getChild(top, i);
				AddParms(child, child.toString()); // Connector Name
			}
		} catch (Exception excp) {
			System.out.println("FXConnector DB exception: " + excp.getMessage());
			excp.printStackTrace();
			RAS.exception(excp);
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
		RAS.exit(RASLevel.DEBUG_MAX, true);
		return true;
	}

	// Generates connector name and type nodes
	private FTToolTipTreeNode AddConnectorTreeItem(String sConnectorName,
			String sType) {
		FTToolTipTreeNode category = null;
		RAS.entry(RASLevel.DEBUG_MAX, sConnectorName, sType);
		FTNodeData ncategory = null;
		try {
			// compareTo is exact and case-sensitive, so "filetofile" yields no node. A null type
			// throws and is caught below, also returning null.
			if (sType.compareTo("FileToFile") == 0) {
				ncategory = new FTNodeData(sConnectorName, "F2F_CONNECTOR", 1,
						1, "", Messages.getString("LKCIIN0016"));
				category = new FTToolTipTreeNode(ncategory, (String) m_FXConnectorDB.desc
						.get("F2F_CONNECTOR"));
			}
			// end if
		} // end try
		catch (Exception excp) {
			String msg = "File Transfer tree connector exception: "
					+ excp.getMessage();
			RAS.exception(excp, msg);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}
		RAS.exit(RASLevel.DEBUG_MAX, category);
		return category;
	}

	// Generates service, component, and element nodes
	private FTToolTipTreeNode AddBusinessServiceNode(
			int nodetype,
			String sService,
			String sComponent,
			String sElement,
			String sServDesc,
			String sCompDesc,
			String sElemDesc,
			FTToolTipTreeNode category
			) {
		Object[] args = { new Integer(nodetype), sService, sComponent, sElement,
				sServDesc, sCompDesc, sElemDesc, category };
		RAS.entry(RASLevel.DEBUG_MAX, args);
		FTToolTipTreeNode book = null;
		FTToolTipTreeNode subchild = null;
		FTNodeData nbook = null;
		FTNodeData nsubchild = null;
		try {
			// Nodetype 1 builds SERVICE/COMPONENT/ELEMENT nodes, and any other value builds the
			// COMM_* variants.
			if (nodetype == 1)
				nbook = new FTNodeData(sService, "SERVICE", 1, 1, "", Messages.getString("LKCIIN0017"));
			else
				nbook = new FTNodeData(sService, "COMM_SERVICE", 1, 1, "", Messages.getString("LKCIIN0018"));
			book = new FTToolTipTreeNode(nbook, sServDesc);
			// The group is attached to the connector here. Its component child goes in before its
			// element child, and both are read later by position.
			category.add(book);
			if (nodetype == 1)
				nsubchild = new FTNodeData(sComponent, "COMPONENT", 1, 1, "", Messages.getString("LKCIIN0019"));
			else
				nsubchild = new FTNodeData(sComponent, "COMM_COMPONENT", 1, 1,
						"", Messages.getString("LKCIIN0020"));
			subchild = new FTToolTipTreeNode(nsubchild, sCompDesc);
			book.add(subchild);
			if (nodetype == 1)
				nsubchild = new FTNodeData(sElement, "ELEMENT", 1, 1, "", Messages.getString("LKCIIN0021"));
			else
				nsubchild = new FTNodeData(sElement, "COMM_ELEMENT", 1, 1, "", Messages.getString("LKCIIN0022"));
			subchild = new FTToolTipTreeNode(nsubchild, sElemDesc);
			book.add(subchild);
		} // end try
		catch (Exception excp) {
			String msg = "File Transfer tree service exception: "
					+ excp.getMessage();
			RAS.exception(excp, msg);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}
		RAS.exit(RASLevel.DEBUG_MAX, book);
		return book;
	}

	// Generates client node
	private FTToolTipTreeNode AddClientNode(String sClient, String sClientDesc,
			FTToolTipTreeNode category) {
		Object[] args = { sClient, sClientDesc, category };
		RAS.entry(RASLevel.DEBUG_MAX, args);
		FTNodeData ncategory = null;
		FTToolTipTreeNode pages = null;
		try {
			// A client is one leaf node carrying the stored client name.
			ncategory = new FTNodeData(sClient, "CONNECTOR_CLIENT", 1, 1, "", Messages.getString("LKCIIN0023"));
			pages = new FTToolTipTreeNode(ncategory, sClientDesc);
			category.add(pages);
		} // end try
		catch (Exception excp) {
			String msg = "File Transfer tree client exception: "
					+ excp.getMessage();
			RAS.exception(excp, msg);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}
		RAS.exit(RASLevel.DEBUG_MAX, pages);
		return pages;
	}

	// Generates default configuration parameter nodes
	private FTToolTipTreeNode AddParms(
			FTToolTipTreeNode pages,
			String sConnectorName
			) {
		RAS.entry(RASLevel.DEBUG_MAX, pages, sConnectorName);
		FTNodeData npages = null;
		FTToolTipTreeNode pagelist = null;
		try {

			// Initialize config parameters in the tree
			npages = new FTNodeData("Parameters", "PARMS", 1, 1, "",
					Messages.getString("LKCIIN0024"));
			pagelist = new FTToolTipTreeNode(npages, Messages.getString("LKCIIN0025"));
			pages.add(pagelist);

			// One node is attempted for each known parameter key, in ParmKeys order.
			for (int j = 0; j < m_FXConnectorDB.ParmKeys.length; j++) {
				try {
					String sParmData = new String(
							m_FXConnectorDB.ReadValue(sConnectorName.toString(),
									m_FXConnectorDB.ParmKeys[j]));
					// Only this parameter is rescaled for display. It is re-joined with '|', which
					// AddParmNode splits the same way as '#'.
					if (sParmData.startsWith("MaxDataMessageSize#")) {
						StringTokenizer os = new StringTokenizer(sParmData,
								"|#");
						String sShortName = "";
						String sType = "";
						String sMinVal = "";
						String sMaxVal = "";
						String sDbVal = "";
						String sDesc = "";
						Integer iValue = 0;
						sShortName = os.nextToken().trim();
						sType = os.nextToken().trim();
						sDbVal = os.nextToken().trim();
						sMinVal = os.nextToken().trim();
						sMaxVal = os.nextToken().trim();
						sDesc = os.nextToken().trim();
						// Integer division drops any remainder. A stored 65536 shows as 64, but a
						// stored 1500 shows as 1 and is saved back as 1024.
						iValue = Integer.parseInt(sDbVal) / 1024;
						sDbVal = iValue.toString();
						StringBuffer sbVal = new StringBuffer("");
						sbVal.append(sShortName);
						sbVal.append("|");
						sbVal.append(sType);
						sbVal.append("|");
						sbVal.append(sDbVal);
						sbVal.append("|");
						sbVal.append(sMinVal);
						sbVal.append("|");
						sbVal.append(sMaxVal);
						sbVal.append("|");
						sbVal.append(sDesc);
						AddParmNode(sbVal.toString(), pagelist);
					} else
						AddParmNode(m_FXConnectorDB.ReadValue(
								sConnectorName, m_FXConnectorDB.ParmKeys[j]),
								pagelist);
				} catch (Exception sqle) { // a parameter the connector does not have
					RAS.exception(sqle);
				}
			}
		} catch (Exception excp) {
			String msg = "File Transfer tree parms exception: "
					+ excp.getMessage();
			RAS.exception(excp, msg);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}
		RAS.exit(RASLevel.DEBUG_MAX, pagelist);
		return pagelist;
	}

	private FTToolTipTreeNode AddParmNode(String sLine,
			FTToolTipTreeNode pagelist) {
		RAS.entry(RASLevel.DEBUG_MAX, sLine, pagelist);
		FTNodeData nchild = null;

		FTToolTipTreeNode child = null;
		String sShortName = "";
		String sType = "";
		String sMinVal = "";
		String sMaxVal = "";
		String sDbVal = "";
		String sDesc = "";
		// Parsing happens outside the try, so a record with fewer than six fields throws to
		// AddParms, which skips that key.
		StringTokenizer os = new StringTokenizer(sLine, "|#");
		sShortName = os.nextToken().trim();
		sType = os.nextToken().trim();
		sDbVal = os.nextToken().trim();
		sMinVal = os.nextToken().trim();
		sMaxVal = os.nextToken().trim();
		sDesc = os.nextToken().trim();
		StringBuffer sbVal = new StringBuffer("");
		Double dValue = null;
		Double dMinVal = null;
		Double dMaxVal = null;
		Boolean bValue = null;
		Boolean bMinVal = null;
		try {
			// Types are matched by containment in a fixed order, CHAR, DIR, UINT, then YN. The
			// first match decides the node class.
			if (sType.lastIndexOf("CHAR") != -1) {
				// Empty or non-numeric min/max text becomes 0 through ConvertStringtoInt.
				int iMinVal = ConvertStringtoInt(sMinVal);
				int iMaxVal = ConvertStringtoInt(sMaxVal);
				sbVal.append(sShortName);
				sbVal.append("=");
				sbVal.append(sDbVal);
				nchild = new FTNodeDataChar(sbVal.toString(), "PARM", 1, 1,
						"CHAR", sDesc, sDbVal, sDbVal, iMinVal, iMaxVal);
			} else if (sType.lastIndexOf("DIR") != -1) {
				int iMinVal = ConvertStringtoInt(sMinVal);
				int iMaxVal = ConvertStringtoInt(sMaxVal);
				sbVal.append(sShortName);
				sbVal.append("=");
				sbVal.append(sDbVal);
				nchild = new FTNodeDataChar(sbVal.toString(), "PARM", 1, 1,
						"DIR", sDesc, sDbVal, sDbVal, iMinVal, iMaxVal);
			} else if (sType.lastIndexOf("UINT") != -1) {
				// UINT value, min and max must parse as numbers. Otherwise the exception is caught
				// below, null is returned and no node is added.
				dValue = new Double(sDbVal);
				dMinVal = new Double(sMinVal);
				dMaxVal = new Double(sMaxVal);
				sbVal.append(sShortName);
				sbVal.append("=");
				sbVal.append(sDbVal);
				nchild = new FTNodeDataNum(sbVal.toString(), "PARM", 1, 1,
						"UINT", sDesc, dValue, dValue, dMinVal, dMaxVal);
			} else if (sType.lastIndexOf("YN") != -1) {
				// Whatever is passed in the last argument is always false.
				bValue = new Boolean(true);
				bMinVal = new Boolean(false);
				sbVal.append(sShortName);
				sbVal.append("=");
				sbVal.append(sDbVal);
				// A value containing "no" anywhere, in any case, such as "No", passes false as the
				// current value. Any other value passes true.
				if (sDbVal.toLowerCase().lastIndexOf("no") != -1)
					nchild = new FTNodeDataBool(sbVal.toString(), "PARM", 1, 1,
							"YN", sDesc, bMinVal, bMinVal);
				else
					nchild = new FTNodeDataBool(sbVal.toString(), "PARM", 1, 1,
							"YN", sDesc, bValue, bMinVal);
			}

			// A type matching none of the four kinds adds nothing, yet the folder is still
			// returned as success.
			if (nchild != null) {
				child = new FTToolTipTreeNode(nchild, sDesc);
				pagelist.add(child);
			}
		}
		// end try
		catch (Exception excp) {
			String msg = "File Transfer tree parm exception: "
					+ excp.getMessage();
			RAS.exception(excp, msg);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}

		RAS.exit(RASLevel.DEBUG_MAX, pagelist);
		return pagelist;

	}

	private int ConvertStringtoInt(String sVal) {
		int iVal = 0;
		// An empty string or one that does not parse gives 0. For example, "12" gives 12, while ""
		// and "abc" give 0.
		if (sVal.length() > 0) {
			try {
				iVal = Integer.parseInt(sVal);
			} catch (NumberFormatException npe) {
				iVal = 0;
			}
		}
		return iVal;
	}

	private void GatherConnectorNames(String[] sFTConnectorNames,
			String sExclude) {
		RAS.entry(RASLevel.DEBUG_MAX, sExclude);
		FTToolTipTreeNode childNode = null;
		DefaultTreeModel dTflowTemplateTree = (DefaultTreeModel) FXTree
				.getModel();
		FTToolTipTreeNode rootNode = (FTToolTipTreeNode) dTflowTemplateTree
				.getRoot();
		int j = 0;
		// Connector labels are packed from index 0, skipping any that equal sExclude ignoring
		// case. Slots after the last name keep their previous contents.
		for (int i = 0; i < dTflowTemplateTree.getChildCount(rootNode); i++) {
			childNode = (FTToolTipTreeNode) dTflowTemplateTree.getChild(
					rootNode, i);
			if (!childNode.getUserObject().toString()
					.equalsIgnoreCase(sExclude)) {
				sFTConnectorNames[j] = new String(childNode.getUserObject()
						.toString());
				j++;
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, sFTConnectorNames);
	}

	private void GatherBusinessNames(
			FTToolTipTreeNode selNode,
			FTNodeData selNodeData,
			String[] sFTList,
			String sExclude
			) {
		RAS.entry(RASLevel.DEBUG_MAX, sExclude);
		FTToolTipTreeNode childNode = null;
		FTToolTipTreeNode ggrandChildNode = null;
		FTToolTipTreeNode rootNode = selNode;
		int j = 0;
		// From a service group, the parent is the connector. From a component or element, the
		// grandparent is.
		if (selNodeData.getNodeType().equalsIgnoreCase("COMM_SERVICE")
				|| selNodeData.getNodeType().equalsIgnoreCase("SERVICE"))
			rootNode = (FTToolTipTreeNode) selNode.getParent();
		else
			rootNode = (FTToolTipTreeNode) selNode.getParent().getParent();
		selNodeData = (FTNodeData) rootNode.getUserObject();
		// Collects the label of every connector child and then each of its children, depth first:
		// group, component, element, and so on. This includes the client, the parameter folder and
		// the parameters.
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			childNode = (FTToolTipTreeNode) rootNode.getChildAt(i);
			sFTList[j] = new String(((FTNodeData) childNode.getUserObject())
					.toString());
			j++;
			for (int k = 0; k < childNode.getChildCount(); k++) {
				ggrandChildNode = (FTToolTipTreeNode) childNode.getChildAt(k);
				sFTList[j] = new String(
						((FTNodeData) ggrandChildNode.getUserObject())
								.toString());
				j++;
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, sFTList);
	}

	/**
	 * Renames dependent nodes after a rename. Levels 1 and 2 take the connector node and rename
	 * the comm group and service group respectively, plus the client. Levels 11 and 12 take a
	 * renamed comm or plain service node and rename its two children. Other levels do nothing.
	 */
	private void SetTreeData(int iLevel, String sLabel, FTToolTipTreeNode top,
			FTNodeData dTopData) {
		RAS.entry(RASLevel.DEBUG_MAX, new Integer(iLevel), sLabel);
		FTToolTipTreeNode category = null;
		FTToolTipTreeNode book = null;
		FTToolTipTreeNode pages = null;
		FTToolTipTreeNode psubchild = null;
		FTNodeData selNodeData = null;
		StringBuffer sbData = new StringBuffer("");
		if (iLevel == 1 || iLevel == 2) {
			// The connector's children are read by position: comm group, service group, client.
			category = (FTToolTipTreeNode) top.getFirstChild();
			book = (FTToolTipTreeNode) category.getNextSibling();
			pages = (FTToolTipTreeNode) book.getNextSibling();

			// Both branches append the label unchanged, so the new names are built from the label
			// as entered.
			if (sLabel.equalsIgnoreCase("FTSample"))
				sbData.append("FTSample");
			else
				sbData.append(sLabel);

			// With label "Demo", level 1 gives DemoCommService, DemoCommComponent and
			// DemoCommElement. Level 2 gives DemoService, DemoComponent and DemoElement.
			if (iLevel == 1) {
				selNodeData = (FTNodeData) category.getUserObject();
				selNodeData.setName(sbData.toString() + "CommService");
				psubchild = (FTToolTipTreeNode) category.getChildAt(0);
			} else {
				selNodeData = (FTNodeData) book.getUserObject();
				selNodeData.setName(sbData.toString() + "Service");
				psubchild = (FTToolTipTreeNode) book.getChildAt(0);
			}

			selNodeData = (FTNodeData) psubchild.getUserObject();
			if (iLevel == 1)
				selNodeData.setName(sbData.toString() + "CommComponent");
			else
				selNodeData
						.setName(sbData.toString() + "Component");

			selNodeData = (FTNodeData) ((FTToolTipTreeNode) psubchild
					.getNextSibling()).getUserObject();
			if (iLevel == 1)
				selNodeData.setName(sbData.toString() + "CommElement");
			else
				selNodeData.setName(sbData.toString() + "Element");
			// Both levels set the client to label+"Client", so the connector rename ends with e.g.
			// DemoClient.
			selNodeData = (FTNodeData) pages.getUserObject();
			selNodeData.setName(sbData.toString() + "Client");
		} else if (iLevel == 11) {
			// The base is the text before the first "CommService", or the whole label if it is
			// absent. For example, "OrdersCommService" gives OrdersCommComponent and
			// OrdersCommElement.
			int iIndex = sLabel.indexOf("CommService");
			if (iIndex == -1)
				sbData.append(sLabel);
			else
				sbData.append(sLabel.substring(0, iIndex));
			// An empty new name leaves the children unchanged.
			if (sLabel.length() != 0) {
				psubchild = (FTToolTipTreeNode) top.getChildAt(0);
				selNodeData = (FTNodeData) psubchild.getUserObject();
				selNodeData.setName(sbData.toString() + "CommComponent");

				selNodeData = (FTNodeData) ((FTToolTipTreeNode) psubchild
						.getNextSibling()).getUserObject();
				selNodeData
						.setName(sbData.toString() + "CommElement");
			}
		} else if (iLevel == 12) {
			// The base is cut at the first "Service". "OrdersService" gives OrdersComponent and
			// OrdersElement, while "OrdersCommService" would give the base "OrdersComm".
			int iIndex = sLabel.indexOf("Service");
			if (iIndex == -1)
				sbData.append(sLabel);
			else
				sbData.append(sLabel.substring(0, iIndex));
			if (sLabel.length() != 0) {
				psubchild = (FTToolTipTreeNode) top.getChildAt(0);
				selNodeData = (FTNodeData) psubchild.getUserObject();
				selNodeData.setName(sbData.toString() + "Component");

				selNodeData = (FTNodeData) ((FTToolTipTreeNode) psubchild
						.getNextSibling()).getUserObject();
				selNodeData.setName(sbData.toString() + "Element");
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	protected void EditParm(FTToolTipTreeNode selNode, FTNodeData selNodeData) {
		RAS.entry(RASLevel.DEBUG_MAX);
		// The label is split at the first '='. The part up to and including '=' is kept as the
		// prefix, and the trimmed rest is the current value shown to the user.
		String sNodeData = selNodeData.toString();
		int iIndex = sNodeData.indexOf("=");
		String sParmVal = sNodeData.substring(iIndex + 1).trim();

		if (selNodeData.getDataType().equalsIgnoreCase("CHAR")) {
			try {
				String[] sFTList = new String[1];
				InputTextDialog itext = new InputTextDialog(Messages.getString("KCIIN0034I"), sParmVal,
						false, false, sFTList);
				itext.setModal(true);
				itext.setVisible(true);
				// Because the dialog is modal, this check runs after it closes. The stored value
				// is set to the whole new label, "Name=text", not just the text.
				if (itext.IsOK()) {
					selNodeData.setName(sNodeData
							.substring(0, iIndex + 1) + itext.GetText());
					((FTNodeDataChar) selNodeData).setValue(selNodeData
							.toString());
				}
			} catch (Exception ex) {
				RAS.exception(ex);
			}
		} else if (selNodeData.getDataType().equalsIgnoreCase("DIR")) {
			try {
				InputDirectoryDialog idir = new InputDirectoryDialog(Messages.getString("KCIIN0035I"));
				idir.setModal(true);
				idir.setVisible(true);
				// The directory dialog opens without the current value. On OK the label and value
				// are rebuilt the same way as for CHAR.
				if (idir.IsOK()) {
					selNodeData.setName(sNodeData
							.substring(0, iIndex + 1) + idir.GetText());
					((FTNodeDataChar) selNodeData).setValue(selNodeData
							.toString());
				}
			} catch (Exception ex) {
				RAS.exception(ex);
			}
		} else if (selNodeData.getDataType().equalsIgnoreCase("YN")) {
			// YN needs no dialog and simply toggles. A value of "No" in any case becomes Yes/true,
			// and any other value becomes No/false.
			if (sParmVal.equalsIgnoreCase("No")) {
				selNodeData.setName(sNodeData
						.substring(0, iIndex + 1).concat("Yes"));
				((FTNodeDataBool) selNodeData).setValue(new Boolean(true));
			} else {
				selNodeData.setName(sNodeData
						.substring(0, iIndex + 1).concat("No"));
				((FTNodeDataBool) selNodeData).setValue(new Boolean(false));
			}
		} else if (selNodeData.getDataType().equalsIgnoreCase("UINT")) {
			try {
				// The bounds and current value are truncated to int for the dialog. The label then
				// takes the dialog's text form, and the node value takes its numeric form.
				Double dMinVal = new Double(((FTNodeDataNum) selNodeData)
						.getMin());
				Double dMaxVal = new Double(((FTNodeDataNum) selNodeData)
						.getMax());
				Double dCurVal = new Double(((FTNodeDataNum) selNodeData)
						.getValue());
				InputUINTDialog icardinal = new InputUINTDialog(Messages.getString("KCIIN0036I"), dMinVal
						.intValue(), dMaxVal.intValue(), dCurVal.intValue());
				icardinal.setModal(true);
				icardinal.setVisible(true);
				if (icardinal.IsOK()) {
					selNodeData.setName(sNodeData
							.substring(0, iIndex + 1)
							+ icardinal.GetNumAsString());
					((FTNodeDataNum) selNodeData).setValue(icardinal.GetNum());
				}
			} catch (Exception ex) {
				RAS.exception(ex);
			}
		}// end else if
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	protected void EditConnectorClientName(
			FTToolTipTreeNode selNode,
			FTNodeData selNodeData
			) {
		RAS.entry(RASLevel.DEBUG_MAX);
		// The client's name is replaced outright. No other nodes depend on it.
		String sName = selNodeData.toString();
		try {
			String[] sFTList = new String[1];
			InputTextDialog itext = new InputTextDialog(Messages.getString("KCIIN0037I"),
					sName, false, false, sFTList);
			itext.setModal(true);
			itext.setVisible(true);

			if (itext.IsOK()) {
				selNodeData.setName(itext.GetText());
			}
		} catch (Exception ex) {
			RAS.exception(ex);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	protected void EditBusinessParm(
			FTToolTipTreeNode selNode,
			FTNodeData selNodeData
			) {
		RAS.entry(RASLevel.DEBUG_MAX);
		// Holds names the dialog receives besides the current one. Gathering assumes the tree has
		// at most 100 such names.
		String[] sFTList = new String[100];
		String sName = selNodeData.toString();
		// Connectors get the other connectors' names, and clients are handed off to the plain
		// rename. Every other type gets the names under its connector.
		if (selNodeData.getNodeType().equalsIgnoreCase("F2F_CONNECTOR"))
			GatherConnectorNames(sFTList, sName);
		else if (selNodeData.getNodeType().equalsIgnoreCase("CONNECTOR_CLIENT")) {
			EditConnectorClientName(selNode, selNodeData);
			RAS.exit(RASLevel.DEBUG_MAX);
			return;
		} else
			GatherBusinessNames(selNode, selNodeData, sFTList, sName);
		try {
			String sDisplay = new String("");
			// The prompt follows the node type. ELEMENT and any unlisted type share the last
			// message.
			if (selNodeData.getNodeType().equalsIgnoreCase("F2F_CONNECTOR"))
				sDisplay = Messages.getString("KCIIN0038I");
			else if (selNodeData.getNodeType().equalsIgnoreCase("COMM_SERVICE"))
				sDisplay = Messages.getString("KCIIN0039I");
			else if (selNodeData.getNodeType().equalsIgnoreCase(
					"COMM_COMPONENT"))
				sDisplay = Messages.getString("KCIIN0040I");
			else if (selNodeData.getNodeType().equalsIgnoreCase(
					"COMM_ELEMENT")) {
				sDisplay = Messages.getString("KCIIN0041I");
			} else if (selNodeData.getNodeType().equalsIgnoreCase("SERVICE"))
				sDisplay = Messages.getString("KCIIN0042I");
			else if (selNodeData.getNodeType().equalsIgnoreCase("COMPONENT"))
				sDisplay = Messages.getString("KCIIN0043I");
			else
				sDisplay = Messages.getString("KCIIN0044I");
			InputTextDialog itext = new InputTextDialog(sDisplay, sName,
					false, false, sFTList);
			itext.setModal(true);
			itext.setVisible(true);

			if (itext.IsOK()) {
				selNodeData.setName(itext.GetText());
				// Renaming a connector renames both groups and the client. Renaming a service
				// group renames its children. A component or element rename changes only that
				// node.
				if (selNodeData.getNodeType().equalsIgnoreCase("F2F_CONNECTOR")) {
					SetTreeData(1, itext.GetText(), selNode, selNodeData);
					SetTreeData(2, itext.GetText(), selNode, selNodeData);
				} else if (selNodeData.getNodeType().equalsIgnoreCase(
						"COMM_SERVICE"))
					SetTreeData(11, itext.GetText(), selNode, selNodeData);
				else if (selNodeData.getNodeType().equalsIgnoreCase("SERVICE"))
					SetTreeData(12, itext.GetText(), selNode, selNodeData);
			}
		} catch (Exception ex) {
			RAS.exception(ex);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	protected void OnParmDefault(FTToolTipTreeNode selNode, FTNodeData selNodeData) {
		RAS.entry(RASLevel.DEBUG_MAX);
		// Like EditParm, this rebuilds the label from the text up to the first '=' plus the
		// default. CHAR and DIR store the whole label as their value.
		String sNodeData = selNodeData.toString();
		int iIndex = sNodeData.indexOf("=");

		if (selNodeData.getDataType().equalsIgnoreCase("CHAR")) {
			selNodeData.setName(sNodeData.substring(0,
							iIndex + 1)
							+ ((FTNodeDataChar) selNodeData).getDefault());
			((FTNodeDataChar) selNodeData).setValue(selNodeData.toString());
		} else if (selNodeData.getDataType().equalsIgnoreCase("DIR")) {
			selNodeData.setName(sNodeData.substring(0,
							iIndex + 1)
							+ ((FTNodeDataChar) selNodeData).getDefault());
			((FTNodeDataChar) selNodeData).setValue(selNodeData.toString());
		} else if (selNodeData.getDataType().equalsIgnoreCase("YN")) {
			if (((FTNodeDataBool) selNodeData).getDefault()) {
				selNodeData.setName(sNodeData.substring(0,
								iIndex + 1).concat("Yes"));
				((FTNodeDataBool) selNodeData).setValue(new Boolean(true));
			} else {
				selNodeData.setName(sNodeData.substring(0,
								iIndex + 1).concat("No"));
				((FTNodeDataBool) selNodeData).setValue(new Boolean(false));
			}
		} else if (selNodeData.getDataType().equalsIgnoreCase("UINT")) {
			// The default is truncated to int for the label. For example, a default of 10.0 shows
			// as "10", while the node value gets the untruncated default.
			Integer iDefVal = new Integer((int) ((FTNodeDataNum) selNodeData)
					.getDefault());
			selNodeData.setName(sNodeData.substring(0,
					iIndex + 1).concat(iDefVal.toString()));
			((FTNodeDataNum) selNodeData).setValue(((FTNodeDataNum) selNodeData)
					.getDefault());
		}// end else if
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	public boolean FXConfigPanel_BuildTree(String sConnectorName) {
		RAS.entry(RASLevel.DEBUG_MAX);

		// Needs m_rcf set first. This is where the database reference that tree building and Apply
		// use gets assigned.
		m_FXConnectorDB = m_rcf.m_FXConnectorDB;

		DefaultTreeModel model = null;
		FTToolTipTreeNode top_node = null;
		FTNodeData top = null;
		try {
			// The root's label is fixed, and createNodes hangs the single connector under it.
			top = new FTNodeData("File Transfer Connectors", "ROOT", 1, 1, "",
					"");
			top_node = new FTToolTipTreeNode(top,
					Messages.getString("LKCIIN0026"));
			// Populate the tree with nodes in the database
			if (!createNodes(top_node, sConnectorName)) {
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}
			// The new model is made only after a successful build. On failure, false is returned
			// and the tree keeps whatever model it had.
			model = new DefaultTreeModel(top_node);
		} // end try
		catch (Exception ex) {
			RAS.exception(ex);
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
		FXTree.setModel(model);
		FXTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Each expansion shifts later rows, so these indices open every group. Row 0 is the root,
		// 1 the connector, 2 the comm group, and after those expand, 5 is the service group and 9
		// the parameter folder.
		FXTree.expandRow(0);
		FXTree.expandRow(1);
		FXTree.expandRow(2);
		FXTree.expandRow(5);
		FXTree.expandRow(9);
		// A non-null tooltip text registers the tree with Swing's tooltip manager, which lets
		// per-node tooltips show on hover.
		FXTree.setToolTipText("");
		RAS.exit(RASLevel.DEBUG_MAX, true);
		return true;
	}
}
