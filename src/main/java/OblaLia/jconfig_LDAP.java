/*
 * Edits the LDAP and SSL keyring settings of the hub named cms, which are stored in the kmsenv
 * file under JFrame1.CandleHome/config/.ConfigData, in a modal dialog. The constructor reads the
 * current values into defaults through getDefaults and builds a fixed-position form from them. The
 * SSL check box switches the keyring rows between empty and disabled or filled from defaults.
 * Releasing the mouse on OK runs validateLDAPInput, then writeToEnv saves the form and
 * reconfigures through CMSConfig, then soap_config edits kshxhubs.xml for cmsname_tosoap, and
 * finally the dialog is disposed.
 */
package OblaLia;

import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import utilities.TextBoxFormat;

public class jconfig_LDAP extends JDialog implements ItemListener
{
	public Vector envRecs = null;

	/**
	 * Layout constants are in pixels: row n sits at topMargin + n * (verSpace + verSize), so rows
	 * are 30 apart, and every input starts at x = leftMargin + horSize1 + horSpace = 340.
	 */
	static final int verSpace = 10;
	static final int horSpace = 20;
	static final int horSize1 = 300;
	static final int horSize2 = 250;
	static final int verSize  = 20;
	static final int topMargin = 20;
	static final int leftMargin = 20;

	JButton     OKbutton;
	JLabel      Labels[];
	/**
	 * Indexes match msgs and defaults for rows 0 to 8; Fields[3] stays null because row 3 uses
	 * password1, and row 9 has no slot because it uses password2.
	 */
	JTextField  Fields[];
	String      msgs[];
	/**
	 * getDefaults fills this; slots 0 to 10 hold the kmsenv keys read there, and once the database
	 * opens, every slot that is still null, including 11 and 12, becomes "".
	 */
	String      defaults[];
	JPasswordField password1;
	JPasswordField password2;
	JCheckBox	  Check_SSL;

	String cmsName;
	String cmsname_tosoap;

	public jconfig_LDAP(String title, String cms, String cmsname_tosoap)
 	{
		// The dialog is owned by JFrame1.CIC and is modal, so while it is shown it blocks input to
		// the other windows of that owner.
		super(JFrame1.CIC, true);
		cmsName = cms;
		Fields  = new JTextField[9];
		Labels  = new JLabel[10];
		msgs    = new String[13];
		defaults= new String[13];
		this.cmsname_tosoap = cmsname_tosoap;
		password1 = new JPasswordField();
		password2 = new JPasswordField();
		setTitle(title);
		getContentPane().setLayout(null);
		setResizable(false);
		setSize(700, 520);
		setVisible(false);
		Dimension d = getToolkit().getScreenSize();
		// Centres the 700 by 520 dialog, e.g. on a 1280 by 1024 screen it is placed at (290, 252).
		setLocation((d.width - getSize().width) / 2, ((d.height - getSize().height) / 2));

		OKbutton = new JButton();
		OKbutton.setText("OK"); //$NON-NLS-1$
		// The button is centred horizontally at x = 350 - 50 = 300 and sits 70 above the bottom
		// edge at y = 450.
		OKbutton.setBounds(getWidth()/2 - 50, getHeight() - 70, 100, 25);
		thisMouse e = new thisMouse(this);
		OKbutton.addMouseListener(e);
		getContentPane().add(OKbutton);

		msgs[0] = Messages.getString("LKCIIN1350"); //$NON-NLS-1$
		msgs[1] = Messages.getString("LKCIIN1351"); //$NON-NLS-1$
		msgs[2] = Messages.getString("LKCIIN1352"); //$NON-NLS-1$
		msgs[3] = Messages.getString("LKCIIN1353"); //$NON-NLS-1$
		msgs[4] = Messages.getString("LKCIIN1354"); //$NON-NLS-1$
		msgs[5] = Messages.getString("LKCIIN1355"); //$NON-NLS-1$
		msgs[6] = Messages.getString("LKCIIN1356"); //$NON-NLS-1$
		msgs[7] = Messages.getString("LKCIIN1357"); //$NON-NLS-1$
		msgs[8] = Messages.getString("LKCIIN1358"); //$NON-NLS-1$
		msgs[9] = Messages.getString("LKCIIN1359"); //$NON-NLS-1$
		msgs[10] = Messages.getString("LKCIIN1360"); //$NON-NLS-1$
		msgs[11] = Messages.getString("LKCIIN1361"); //$NON-NLS-1$
		msgs[12] = Messages.getString("LKCIIN1362"); //$NON-NLS-1$

		// Read up the defaults
		getDefaults();

		int i;
		int topSpace;


		// Generate the Labels and corresponding fields at the top of the window
		for (i = 0; i < 6; i++)
		{
			Labels[i] = new JLabel();
			Labels[i].setText(msgs[i]);
			Labels[i].setFont(new Font("Dialog", Font.PLAIN, 12));
			// With 30 pixels per row, i = 0 is at y 20 and i = 5 is at 170.
			topSpace  = topMargin + (verSpace * i) + verSize * i;
			Labels[i].setBounds(leftMargin, topSpace, horSize1, verSize);
			getContentPane().add(Labels[i]);

			// Row 3 is the bind password, so it uses the masked password1 in place of a text
			// field.
			if( ! (i==3) )
			{
			  Fields[i] = new JTextField();
			  Fields[i].setText(defaults[i]);
			  Fields[i].setBounds(leftMargin + horSize1 + horSpace, topSpace, horSize2, verSize);
			  getContentPane().add(Fields[i]);
			}
			else //if (i==3)
			{
			   password1.setText(defaults[i]);
			   password1.setBounds(leftMargin + horSize1 + horSpace, topSpace, horSize2, verSize);
			   getContentPane().add(password1);
			}

		}
//		disable the ldapBindPassword Field
		this.Fields[2].addKeyListener(
				new KeyListener() {
					public void 	keyPressed(KeyEvent e)
					{
						// if there is no entry into the bind ID field - do not allow
						// entry into the password field
						if ( jconfig_LDAP.this.Fields[2].getText().equals("") )
							jconfig_LDAP.this.password1.setEnabled(false);
						else
							jconfig_LDAP.this.password1.setEnabled(true);
					};

					public void keyReleased(KeyEvent e)
					{
						// if there is no entry into the bind ID field - do not allow
						// entry into the password field
						if ( jconfig_LDAP.this.Fields[2].getText().equals("") )
							jconfig_LDAP.this.password1.setEnabled(false);
						else
							jconfig_LDAP.this.password1.setEnabled(true);
					};

					public void keyTyped(KeyEvent e)
					{
						// if there is no entry into the bind ID field - do not allow
						// entry into the password field
						if ( jconfig_LDAP.this.Fields[2].getText().equals("") )
							jconfig_LDAP.this.password1.setEnabled(false);
						else
							jconfig_LDAP.this.password1.setEnabled(true);
					};
			}
		);

		// Generate the check box
		Check_SSL = new JCheckBox();
		// The listener is attached before the setSelected and doClick calls below, so those calls
		// already run itemStateChanged.
		Check_SSL.addItemListener(this);
		Check_SSL.setText(msgs[10]);				//Enable SSL?
		// y 230 places the box between row 5 (170) and the first keyring row (260).
		Check_SSL.setBounds(leftMargin, 230, 300, 20);
		getContentPane().add(Check_SSL);

		//
		// Keyring fields used for SSL
		//
		for ( i=6; i < 9; i++)
		{
			Labels[i] = new JLabel();
			Labels[i].setText(msgs[i]);
			Labels[i].setFont(new Font("Dialog", Font.PLAIN, 12));
			// The keyring rows skip two row slots to make room for the check box: i = 6 gives 20 +
			// 30 * 8 = 260, and i = 8 gives 320.
			topSpace  = topMargin + (verSpace + verSize) * (i+2);
			Labels[i].setBounds(leftMargin, topSpace, horSize1, verSize);
			getContentPane().add(Labels[i]);

			Fields[i] = new JTextField();
			Fields[i].setText(defaults[i]);
			Fields[i].setBounds(leftMargin + horSize1 + horSpace, topSpace, horSize2, verSize);
			getContentPane().add(Fields[i]);
		}


		// Row 9 is the keyring password, placed like the keyring rows at 20 + 30 * 11 = 350 but
		// backed by password2.
		i = 9;
		Labels[i] = new JLabel();
		Labels[i].setText(msgs[i]);
		Labels[i].setFont(new Font("Dialog", Font.PLAIN, 12));
		topSpace  = topMargin + (verSpace + verSize) * (i+2);
		Labels[i].setBounds(leftMargin, topSpace, horSize1, verSize);
		getContentPane().add(Labels[i]);

		password2.setText(defaults[i]);
		password2.setBounds(leftMargin + horSize1 + horSpace, topSpace, horSize2, verSize);
		getContentPane().add(password2);

		Check_SSL.setSelected(false);
		// defaults[10] is still null if getDefaults returned early or caught an SQLException, so
		// it is turned into "" here; only "YES" after trimming selects SSL.
		defaults[10] = (defaults[10] == null) ? "" : defaults[10].trim();
		if( defaults[10].equals("YES") )
		  Check_SSL.setSelected(true);

		// Applies the key listener's rule to the starting bind ID text.
		if (Fields[2].getText().length() <= 0)
			password1.setEnabled(false);
		// Two clicks toggle the box away and back, so itemStateChanged runs for both states and
		// ends on the starting selection: the keyring rows end up filled and enabled with SSL
		// selected, or empty and disabled without it.
		Check_SSL.doClick();
		Check_SSL.doClick();
	}

	/**
	 * Forwards each mouse release on the OK button to OKbutton_mouseReleased.
	 */
	static class thisMouse extends MouseAdapter
	{
		private final jconfig_LDAP adaptee;
		thisMouse(jconfig_LDAP adaptee)
		{
			this.adaptee = adaptee;
		}
		public void mouseReleased(MouseEvent e)
		{
			adaptee.OKbutton_mouseReleased(e);
		}
	}

	/**
	 * A failed validation shows an error and leaves the dialog open. A RuntimeException from
	 * soap_config reaches the caller after writeToEnv has already saved and the dialog is hidden,
	 * but before dispose.
	 */
	void OKbutton_mouseReleased(MouseEvent e)
	{
		// validate fields
		boolean ret = validateLDAPInput();
		if ( ret == false)
		{
			String title = Messages.getString("LKCIIN0919"); //$NON-NLS-1$
			JOptionPane.showMessageDialog(this,
						TextBoxFormat.formatAsString(Messages.getString("KCIIN2477E"),65,0),
						title,JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			return;
		}

		writeToEnv();
		this.setVisible(false);
		soap_config();
		dispose();
	}

	/**
	 * Reads the kmsenv records, opens them with DBaseUtils for cmsName and copies eleven keys into
	 * defaults 0 to 10. An empty or null record list only prints a message and carries on. If dbOK
	 * fails, defaults keeps its values, which are all null when this is called from the
	 * constructor; an SQLException does the same for every slot not yet set.
	 */
	void getDefaults()
	{
    	String dir  = File.separator;
		String path = JFrame1.CandleHome + dir + "config" + dir + ".ConfigData";	//$NON-NLS-1$
    	Vector kpcenvV = null;
    	try
    	{
    		kpcenvV = MoreCSI.getBigKFile(path + dir + "kmsenv");
    	    if( kpcenvV == null || kpcenvV.isEmpty() )
    	    {
    	    	// Issue an error message
    	    	String errmsg = Messages.getString("KCIIN0806E");
    	    	System.out.println(errmsg);
    	    }
    	    DBaseUtils dbutils = new DBaseUtils(cmsName, kpcenvV);
    	    if (! dbutils.dbOK())
    	    {
    	    	//Issue an error message;
    	    	String errmsg = Messages.getString("KCIIN0807E");
    	    	System.out.println(errmsg);
    	    	return;
    	    }
    	    defaults[0]  = dbutils.GetValue("LDAP_USER_FILTER" ); //$NON-NLS-1$
    	    defaults[1]  = dbutils.GetValue("LDAP_BASE" ); //$NON-NLS-1$
    	    defaults[2]  = dbutils.GetValue("LDAP_BIND_ID" ); //$NON-NLS-1$
    	    defaults[3]  = dbutils.GetValue("LDAP_BIND_PASSWORD" ); //$NON-NLS-1$
    	    defaults[4]  = dbutils.GetValue("LDAP_HOST_NAME" ); //$NON-NLS-1$
    	    defaults[5]  = dbutils.GetValue("LDAP_PORT" ); //$NON-NLS-1$
    	    defaults[6]  = dbutils.GetValue("KEYRING_FILE" ); //$NON-NLS-1$
    	    defaults[7]  = dbutils.GetValue("KEYRING_STASH" ); //$NON-NLS-1$
    	    defaults[8]  = dbutils.GetValue("KEYRING_LABEL" ); //$NON-NLS-1$
    	    defaults[9]  = dbutils.GetValue("KEYRING_PASSWORD" ); //$NON-NLS-1$
    	    defaults[10] = dbutils.GetValue("LDAP_SSL_ENABLED" ); //$NON-NLS-1$

    	  //Guarding code for null values
    	    for (int i=0 ; i < 13; i++)
    	    {
    	    	if (defaults[i] == null)
    	    		defaults[i] = "";   	//$NON-NLS-1$
    	    }

    	   // Slots that the loop above set to "" get fallbacks, so for example a hub with no port
    	   // stored opens the form showing 389.
    	   if ( defaults[0] == "" ) defaults[0] = "filter";   	//$NON-NLS-1$
    	   if ( defaults[4] == "" ) defaults[4] = "localhost"; 	//$NON-NLS-1$
    	   if ( defaults[5] == "" ) defaults[5] = "389";   		//$NON-NLS-1$
    	   if ( defaults[10] == "" ) defaults[10] = "NO";

    	   dbutils.CloseDBHandles();

    	}
    	catch( SQLException ex)
    	{
    		System.out.println(ex.getMessage());
    	}
	}

	/**
	 * Re-reads kmsenv rather than reusing what getDefaults loaded, puts the form values into the
	 * host table from DBaseUtils, writes the rebuilt records back and then reconfigures with the
	 * same table. If dbOK fails, nothing is written and only console output is produced.
	 */
	void writeToEnv()
	{
		String dir  = File.separator;
		String path = JFrame1.CandleHome + dir + "config" + dir + ".ConfigData";	//$NON-NLS-1$

		// Read the env file
		Vector envrecV = MoreCSI.getBigKFile(path + dir + "kmsenv");

		// Change the values
		DBaseUtils dbutils = new DBaseUtils(cmsName, envrecV);
	    if (! dbutils.dbOK())
	    {
	       	//Issue an error message;
	      	String errmsg = Messages.getString("KCIIN0807E");
	      	System.out.println(errmsg);
	       	return;
	    }
	  // Set the values as per whats filled in.
	    Hashtable val = dbutils.getHostDB();
	    // LDAP_VALIDATE is stored as YES on every save, whatever the form holds.
	    val.put("LDAP_VALIDATE", "YES");

	    val.put("LDAP_USER_FILTER", Fields[0].getText());
	    val.put("LDAP_BASE", Fields[1].getText());
	    val.put("LDAP_BIND_ID", Fields[2].getText());

	    String temp1 = "";		//$NON-NLS-1$
	    // With an empty bind ID the stored bind password becomes "", whatever password1 contains.
	    if (! (Fields[2].getText().equals("")))
	    	temp1 = new String(password1.getPassword());
	    val.put("LDAP_BIND_PASSWORD", temp1);

	    val.put("LDAP_HOST_NAME", Fields[4].getText());
	    val.put("LDAP_PORT", Fields[5].getText());

      // The flag is stored as YES or NO, the form the constructor reads back when it tests for
      // "YES".
      if ( Check_SSL.isSelected() == true )
	    	val.put("LDAP_SSL_ENABLED", "YES");
	    else
	    	val.put("LDAP_SSL_ENABLED", "NO");

	    // With SSL off, itemStateChanged has already cleared these fields and password2, so empty
	    // keyring values are saved.
	    val.put("KEYRING_FILE", Fields[6].getText());
	    val.put("KEYRING_STASH", Fields[7].getText());
	    val.put("KEYRING_LABEL", Fields[8].getText());

	    String temp = new String(password2.getPassword());
	    val.put("KEYRING_PASSWORD", temp);

		envrecV = dbutils.createKpcenvRecs(cmsName, val);
		try
		{
			// If writing fails, an error box is shown, but CMSConfig below still runs with the
			// same table.
			MoreCSI.createBigKFile(path + dir + "kmsenv", envrecV);
		}catch(ITMException e) {
			JOptionPane.showMessageDialog(this, e.getMessage(),
						Messages.getString("LKCIIN0919"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		};

		// Update the configuration files
		CMSConfig cc = new CMSConfig(cmsName, JFrame1.CandleHome, "ms", val);
		try
		{
			cc.configureCMS();
		} catch(ITMException e){
			JOptionPane.showMessageDialog(this, e.getMessage(),
						Messages.getString("LKCIIN0919"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		};
	}

      /**
       * Builds JFrame1.CandleHome/<lib arch>/ms/bin/HTML, where the lib arch comes from
       * RunTimeChecks for the "ms" component, and parses kshxhubs.xml there through editXmlSH. A
       * parse result of 2 is handled as a missing file: the directory is created if needed and a
       * new document is started for cmsname_tosoap. The file is written only when editXmlGUI
       * returns text beginning with "save" in any letter case, e.g. "Save".
       */
      public void soap_config()
      {
          String dir = File.separator;
          RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "ms");
          String host_arch = rtc.getBinArch();	//Finds the architecture for the current host
     	  host_arch = rtc.getLibArch(host_arch);

          String path = JFrame1.CandleHome;
          path = path + dir + host_arch +dir +"ms"+dir+"bin"+dir+"HTML";
          if (editXmlSH.parseXmlFileSH(path+dir+"kshxhubs.xml") == 2)
          {
          	//Directory may not exist, pre-emptively try to create it
          	File filepath = new File(path);
          	if (!filepath.exists())
          		 if (!filepath.mkdirs())
          		 {
          			 String errorMessage = "Failed to create directory: "+path;
          			 // This exception leaves soap_config without running editXmlGUI and propagates
          			 // out of OKbutton_mouseReleased before dispose.
          			 throw new RuntimeException(errorMessage);
          		 }

          	//File doesn't exist
   			editXmlSH.initXmlFileSH(cmsname_tosoap);
           }

          if (editXmlSH.editXmlGUI(cmsname_tosoap).toLowerCase().startsWith("save"))
          	editXmlSH.writeXmlFileSH(path+dir+"kshxhubs.xml");
       }


	/**
	 * Unchecking clears the keyring rows and unchecking then checking refills them from defaults,
	 * so anything typed there is lost on each toggle; the rows are enabled only while the box is
	 * selected.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		//Disable or enable the appropriate fields
		if ( Check_SSL.isSelected() == false )
		{
			Fields[6].setText("");
			Fields[7].setText("");
			Fields[8].setText("");
			this.password2.setText("");
		}
		else
		{
			Fields[6].setText(defaults[6]);
			Fields[7].setText(defaults[7]);
			Fields[8].setText(defaults[8]);
			this.password2.setText(defaults[9]);
		}
		Fields[6].setEnabled(Check_SSL.isSelected());
		Fields[7].setEnabled(Check_SSL.isSelected());
		Fields[8].setEnabled(Check_SSL.isSelected());
		this.password2.setEnabled(Check_SSL.isSelected());
	}

    /**
     * Only the user filter is required: text of spaces trims to length 0 and fails, while every
     * other field may be left blank.
     */
    boolean validateLDAPInput()
    {
    	boolean ret = true;
    	if ( Fields[0].getText().trim().length() == 0)
    	{
    		ret = false;
    		return ret;
    	}
    	return ret;
    }

}
