package OblaLia;

import com.candle.StatusBar;
import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/*
 * ROMA configuration frame: the XML import, export, verify and delete
 * options, the OA and MDR form validation, and the handlers that run
 * the chosen action.
 */
public class RomaConfigFrame extends JFrame
{
  String         m_HomeDirectory                                         = new String();
  String         m_PlatformHome                                          = new String();
  String         m_BinHome                                               = new String();
  Cursor         DefaultCursor                                           = new Cursor(Cursor.DEFAULT_CURSOR);
  Cursor         WaitCursor                                              = new Cursor(Cursor.WAIT_CURSOR);
  // Reference to utility classes.
  public DBaseUtils   m_XMLDB            = null;

  // Reference to the commands class.
  public RomaConfig   m_RomaConfig       = null;
  public boolean      m_bReconfigure     = false; // Running reconfiguration
  // dialog?

  JButton     MDRApply           = new JButton();
  JCheckBox   XMLImportCheck     = new JCheckBox();
  JRadioButton XMLVerifyRadio     = new JRadioButton();
  JRadioButton XMLDeleteRadio     = new JRadioButton();
  JRadioButton XMLExportRadio     = new JRadioButton();
  JRadioButton XMLImportRadio     = new JRadioButton();
  JLabel      XMLExportLabel     = new JLabel();

  JTextField  XMLExportFilePath  = new NLSTextField();
  JButton     XMLExportBrowse    = new JButton();
  JScrollPane JScrollPane2       = new JScrollPane();
  JTable      XMLList            = new JTable();
  JButton     XMLImportBrowse    = new JButton();
  JTextField  MDRHost            = new NLSTextField();
  JTextField  MDRPort            = new NLSTextField();
  JTextField  MDRUserID          = new NLSTextField();
  JPasswordField MDRPassword        = new JPasswordField();
  JTextField  MDR_DomainName      = new NLSTextField();

  JButton     OAApply            = new JButton();
  JComboBox   OAConnector        = new JComboBox();
  JTextField  OABElement         = new NLSTextField();
  JTextField  OAClient           = new NLSTextField();
  JTextField  OAGetP             = new NLSTextField();
  JTextField  OAErrorP           = new NLSTextField();
  // Status bar.
  public StatusBar   statusBar1     = new StatusBar();
  public StatusBar   statusBar2     = new StatusBar();

  class XMLStringTableModel extends StringTableModel
  {
    XMLStringTableModel()
    {
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName( int col )
    {
      if (col == 0)
      {
        return Messages.getString("LKCIIN1098"); // LKCIIN1098
      }

      // Otherwise it is the Col_Value heading.
      return Messages.getString("LKCIIN1099"); // LKCIIN1099
    }
  }

  FileDialog m_fd = new FileDialog(this);

  class XMLFileFilter extends FileFilter
  {

    XMLFileFilter()
    {
    }

    // Accept all directories and all xml or mdr files.
    public boolean accept( File f )
    {
      boolean bStatus = false;
      RAS.entry(RASLevel.DEBUG_MID, f);

      if (f.isDirectory())
      {
        RAS.exit(RASLevel.DEBUG_MID, true, "File is directory.");
        return true;
      }

      String s = f.getName();
      int    i = s.lastIndexOf('.');

      if ((i > 0) && (i < (s.length() - 1)))
      {
        String extension = s.substring(i + 1).toLowerCase();

        if ( extension.equals( "xml" ))
        {
          bStatus = true;
        }
        else if ( extension.equals( "mdr" ))
        {
          bStatus = true;
        }
      }

      RAS.exit(RASLevel.DEBUG_MID, bStatus);
      return bStatus;

    }

    // The description of this filter.
    public String getDescription()
    {
      return Messages.getString("LKCIIN1111");
    }
  }

  void OAConfigPanel_EnableApply() // Called whenever a value is entered or
  // changed.
  {
    RAS.entry(RASLevel.DEBUG_MID);

    boolean bDataEntered = false;
    String  strError = Messages.getString("KCIIN0898I");

    String strOAConnector = (String )OAConnector.getSelectedItem(); // Get
    // connector
    // into a
    // string.
    if ((strOAConnector != null) && (0 != strOAConnector.trim().length()))
    {
      if (0 == OABElement.getText().trim().length())
      {
        strError = Messages.getString("KCIIN0900I");
      }
      else
      {
        // Got Broker, next check client.
        if (0 == OAClient.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0901I");
        }
        // Got Broker and Client, next check the ports.
        else if (0 == OAGetP.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0902I");
        }
        else if (0 == OAGetP.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0903I");
        }
        else if (0 == OAErrorP.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0904I");
        }
        else
        {
          bDataEntered = true;
        }
      }
    }
    else
    {
      strError = Messages.getString("KCIIN0899I");
    }

    try
    {
      statusBar1.setStatusText( Messages.getString("KCIIN0905I") );

      // If we can, enable Apply and leave appropriate message in statusBar2.
      if (bDataEntered)
      {
        if (m_bReconfigure)
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0906I") );
        }
        else
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0907I") );
        }

        statusBar2.setStatusTextColor( Color.blue );
        OAApply.setEnabled( true );
      }
      else
      {
        // Disable Apply and render appropriate message in status bar.
        statusBar2.setStatusText( strError + "!" );
        statusBar2.setStatusTextColor( Color.red );
        OAApply.setEnabled( false );
      }
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void XMLExportRadio_itemStateChanged( ItemEvent event )
  {
    XMLExportRadio_itemStateChanged_Interaction1(event);
  }

  void XMLExportRadio_itemStateChanged_Interaction1( ItemEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    try
    {
      XMLExportFilePath.setEnabled( XMLExportRadio.isSelected() );
      XMLExportLabel.setEnabled( XMLExportRadio.isSelected() );
      XMLExportLabel.repaint();
      XMLExportBrowse.setEnabled( XMLExportRadio.isSelected() );
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    MDRUtilPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void XMLImportRadio_itemStateChanged( ItemEvent event )
  {
    XMLImportRadio_itemStateChanged_Interaction1(event);
  }

  void XMLImportRadio_itemStateChanged_Interaction1( ItemEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    try
    {
      XMLImportCheck.setEnabled( XMLImportRadio.isSelected() );
      JScrollPane2.setEnabled( XMLImportRadio.isSelected() );
      XMLList.setEnabled( XMLImportRadio.isSelected() );
      XMLList.setRowSelectionAllowed( XMLImportRadio.isSelected() );
      XMLImportBrowse.setEnabled( XMLImportRadio.isSelected() );
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    MDRUtilPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void XMLExportBrowse_actionPerformed( ActionEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    JFileChooser chooser     = new JFileChooser();
    File         initialdir  = new File( m_HomeDirectory + File.separator + "tmp" );
    File         defaultfile = new File( "export.xml" );

    // Filter for MDR and XML files.
    chooser.addChoosableFileFilter( new XMLFileFilter() );
    chooser.setFileFilter( new XMLFileFilter() );

    // Initial directory is the tmp directory under the home directory.
    chooser.setCurrentDirectory(initialdir);
    chooser.setDialogTitle(Messages.getString("LKCIIN1107"));
    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

    // Default filename is export.xml.
    chooser.setSelectedFile(defaultfile);

    // Display the FileChooser
    int returnVal = chooser.showOpenDialog( this );

    if (returnVal == JFileChooser.APPROVE_OPTION)
    {
      File f = chooser.getSelectedFile();

      if ((f == null) || ( f.getName().equals("") ) ||
           ( f.getPath().equalsIgnoreCase( "export.xml" )))
      {
        JOptionPane.showMessageDialog( this,
                                       TextBoxFormat.formatAsString(Messages.getString("LKCIIN1108"), 65, 0), // LKCIIN1108
                                       Messages.getString("LKCIIN1109"), // LKCIIN1109
                                       JOptionPane.ERROR_MESSAGE );

        RAS.exit(RASLevel.DEBUG_MID);
        return;
      }
      XMLExportFilePath.setText( f.getPath() );
    }
    else if (returnVal == JFileChooser.CANCEL_OPTION)    // canceled
    {
      RAS.exit(RASLevel.DEBUG_MID, "Cancel choosen.");
      return;
    }

    MDRUtilPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRUtilPanel_EnableApply() // Called whenever a value is entered or
  // changed.
  {
    RAS.entry(RASLevel.DEBUG_MID);

    boolean bDataEntered = false;
    String  strError = Messages.getString("KCIIN0908I"); // Default error state.

    // Verify host is present first.
    if (0 == MDRHost.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0909I");
    }

    // Host found, next check port.
    else if (0 == MDRPort.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0910I");
    }

    else if (0 == MDR_DomainName.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0911I");
    }
    else if (0 == MDRUserID.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0912I");
    }
    else if (!XMLVerifyRadio.isSelected() && !XMLDeleteRadio.isSelected() &&
             !XMLExportRadio.isSelected() && !XMLImportRadio.isSelected())
    {
      strError = Messages.getString("KCIIN0913I");
    }
    else if ((XMLDeleteRadio.isSelected() || XMLImportRadio.isSelected()) &&
             (0 == MDRUserID.getText().trim().length()))
    {
      strError = Messages.getString("KCIIN0914I");
    }
    else if (XMLExportRadio.isSelected() && (0 == XMLExportFilePath.getText().trim().length()))
    {
      strError = Messages.getString("KCIIN0915I");
    }
    else if (XMLImportRadio.isSelected() && (0 == XMLList.getSelectedRowCount()))
    {
      strError = Messages.getString("KCIIN0916I");
    }
    else
    {
      bDataEntered = true;
    }

    try
    {
      statusBar1.setStatusText( Messages.getString("LKCIIN1110") );

      // If we can, enable Apply and leave appropriate message in statusBar2.
      if (bDataEntered)
      {
        if (m_bReconfigure)
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0917I") );
        }
        else
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0918I") );
        }

        statusBar2.setStatusTextColor( Color.blue );
        MDRApply.setEnabled( true );
      }
      else
      {
        // Disable Apply and render appropriate message in status bar.
        statusBar2.setStatusText( strError + "!" );
        statusBar2.setStatusTextColor( Color.red );
        MDRApply.setEnabled( false );
      }
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRUtilPanel_InitializeXML()
  {
    // Initialize the XML files in the table.
    RAS.entry(RASLevel.DEBUG_MID);

    XMLStringTableModel tableModel = (XMLStringTableModel )XMLList.getModel();
    int numXMLs=tableModel.getRowCount();

    // Clear the current rows.
    for (int i = 0; i < numXMLs; ++i)
    {
      tableModel.removeAllElements(0);
      tableModel.removeRow(0);
    }

    // Get the MDR files under the bin directory.
    GetXMLFiles(m_BinHome);

    // Reset column widths.
    XMLList.getColumnModel().getColumn(0).setWidth(150); // file name column.
    XMLList.getColumnModel().getColumn(1).setWidth(500); // path name column.

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRCancel_actionPerformed( ActionEvent event )
  {
    CloseApplication();
  }

  void MDRHost_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void MDRPort_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void MDRUserID_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLExportFilePath_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLList_mouseClicked( MouseEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLImportBrowse_actionPerformed( ActionEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    m_fd.setTitle(Messages.getString("LKCIIN1112")); // LKCIIN1112
    m_fd.setMode( FileDialog.LOAD );
    // set the starting directory.
    m_fd.setDirectory( m_PlatformHome );

    m_fd.setFilenameFilter(new XMLFilter());
    m_fd.setFile("*.xml");

    m_fd.show();
    if ((m_fd.getFile() == null))
    {
      RAS.exit(RASLevel.DEBUG_MID, "Get file return null.");
      return;
    }

    XMLStringTableModel tableModel = (XMLStringTableModel )XMLList.getModel();

    String strPath = m_fd.getDirectory();

    if(strPath.endsWith(File.separator) ){

      strPath = strPath.substring(0,strPath.length()-1);
    }

    // Add the file to the table
    tableModel.insertRowAt(m_fd.getFile() + "," + strPath, 0);

    // Select it as well.
    XMLList.setRowSelectionInterval(0,0);

    MDRUtilPanel_EnableApply();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  // Accepts file names containing ".mdr" or ".MDR".
  class XMLFilter implements FilenameFilter
  {
    public boolean accept(File dir, String name)
    {
      RAS.entry(RASLevel.DEBUG_MID);
      if (name.lastIndexOf(".mdr") != -1)
      {
        RAS.exit(RASLevel.DEBUG_MID,true);
        return true;
      }
      if (name.lastIndexOf(".MDR") != -1)
      {
        RAS.exit(RASLevel.DEBUG_MID,true);
        return true;
      }
      RAS.exit(RASLevel.DEBUG_MID,false);
      return false;
    }
  }

  void XMLVerifyRadio_itemStateChanged(ItemEvent e)
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLDeleteRadio_itemStateChanged(ItemEvent e)
  {
    MDRUtilPanel_EnableApply();
  }

  void GetXMLFiles( String source )
  {
    RAS.entry(RASLevel.DEBUG_MID,source);
    XMLStringTableModel tModel = (XMLStringTableModel)XMLList.getModel();
    File dirTemp = new File( source );

    // Get a list of all the MDR files within the source directory.
    String[] files = dirTemp.list(new XMLFilter());

    // Add each file into the XMLList table
    if (files != null)
    {
      for (int i = 0; i < files.length; i++)
      {
        tModel.addRow( files[i] + "," + source );
      }
    }

    // Check all subdirectories for any more MDR files
    files = dirTemp.list( );
    if (files != null)
    {
      for (int i = 0; i < files.length; i++)
      {
        if ((new File(source,files[i])).isDirectory() )
        {
          // Found a subdirectory -- check that directory for MDR files.
          GetXMLFiles(new File(source,files[i]).getAbsolutePath());
        }
      }
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRApply_actionPerformed( ActionEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    // This path and file is where the m_RomaConfig routines write the results.
    String strResults = m_HomeDirectory + "/tmp/.xResults";
    File error = new File( strResults );

    // make sure the Result File is deleted.
    if (error.exists())
    {
      error.delete();
    }

    // Store the port and context, then run the selected action.
    try
    {
      String strCompleteMessage = Messages.getString("KCIIN0919I");
      m_XMLDB.WriteValue("LDAPPORT", MDRPort.getText());
      String context = MDR_DomainName.getText();
      m_XMLDB.WriteValue("CONTEXT", context);

      if (XMLVerifyRadio.isSelected())
      {
        // Then we are verifying.---Check:
        try
        {
          // Build the krrcheck command with the options.
          m_RomaConfig.RunKrrcheck( MDRHost.getText(), MDRPort.getText(),
                                    context, strResults );

          // Show the results in a separate dialog.
          ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
          resultsDialog.setTitle(Messages.getString("LKCIIN1113")); // LKCIIN1113
          resultsDialog.setModal(true);
          resultsDialog.setVisible(true);

          statusBar2.setStatusText(Messages.getString("LKCIIN1114"));
          statusBar2.setStatusTextColor( Color.blue );
        }
        catch(Exception excpt)
        {
          RAS.exception(excpt);

          statusBar2.setStatusText( Messages.getString("KCIIN0920E") );
          statusBar2.setStatusTextColor( Color.red );
        }
      }
      else if (XMLImportRadio.isSelected())
      {
        try
        {
          // build the full filename out of path and filename
          // and separator char.
          int[] rows = XMLList.getSelectedRows();

          for( int i = 0; i < rows.length; i++ )
          {
            String XMLFile = (String )XMLList.getValueAt( rows[i], 1) + File.separator + (String )XMLList.getValueAt( rows[i], 0);
            // And then we are importing.---Import:
            // Build the krrimp command with the options.
            m_RomaConfig.RunKrrimp(MDRUserID.getText(),
                                   new String(MDRPassword.getPassword()),
                                   MDRHost.getText(),
                                   MDRPort.getText(),
                                   context,
                                   XMLImportCheck.isSelected(),
                                   XMLFile,
                                   strResults);
          }

          if (JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(strCompleteMessage, 65, 0),
                                            Messages.getString("LKCIIN1115"), // LKCIIN1115
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
          {
            ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
            resultsDialog.setTitle(Messages.getString("LKCIIN1116")); // LKCIIN1116
            resultsDialog.setModal(true);
            resultsDialog.setVisible(true);
          }

          // If not started from the reconfigure script, then exit after the
          // import.
          if (!m_bReconfigure)
          {
            RAS.exit(RASLevel.DEBUG_MID,"Called function CloseApplication");
            CloseApplication();
          }

          statusBar2.setStatusText(Messages.getString("KCIIN0921I"));
          statusBar2.setStatusTextColor( Color.blue );
        }
        catch (Exception excpt)
        {
          RAS.exception(excpt);

          statusBar2.setStatusText(Messages.getString("KCIIN0922E"));
          statusBar2.setStatusTextColor( Color.red );
        }
      }
      else if (XMLExportRadio.isSelected())
      {
        try
        {
          XMLMaskDialog maskDialog = new XMLMaskDialog( Messages.getString("LKCIIN1117")); // LKCIIN1117
          maskDialog.setVisible(true);
          if (maskDialog.m_options != null)
          {
            setCursor(WaitCursor);

            // Build the krrexp command with the options.
            // And then we are exporting.---Export:
            m_RomaConfig.RunKrrexp( MDRHost.getText(),
                                    MDRPort.getText(),
                                    context,
                                    maskDialog.m_options,
                                    XMLExportFilePath.getText(),
                                    strResults);

            if (JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(strCompleteMessage, 65, 0), Messages.getString("LKCIIN1118"), // LKCIIN1118
                                              JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
            {
              ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
              resultsDialog.setTitle(Messages.getString("LKCIIN1119")); // LKCIIN1119
              resultsDialog.setModal(true);
              resultsDialog.setVisible(true);
            }
            statusBar2.setStatusText(Messages.getString("KCIIN0923I"));
            statusBar2.setStatusTextColor( Color.blue );
            setCursor(DefaultCursor);
          }
        }
        catch (Exception excpt)
        {
          RAS.exception(excpt);
          statusBar2.setStatusText(Messages.getString("KCIIN0924E"));
          statusBar2.setStatusTextColor( Color.red );
        }
      }
      // Delete.
      else if (XMLDeleteRadio.isSelected())
      {
        try
        {
          XMLMaskDialog maskDialog = new XMLMaskDialog( Messages.getString("LKCIIN1120")); // LKCIIN1120
          maskDialog.setVisible(true);
          if (maskDialog.m_options != null)
          {
            setCursor(WaitCursor);

            // Build the krrdel command with the options.
            m_RomaConfig.RunKrrdel( MDRHost.getText(),
                                    MDRPort.getText(),
                                    context,
                                    MDRUserID.getText(),
                                    new String(MDRPassword.getPassword()),
                                    maskDialog.m_options,
                                    strResults);
            if (JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(strCompleteMessage, 65, 0),
                Messages.getString("LKCIIN1121"), // LKCIIN1121
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
            {
              ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
              resultsDialog.setTitle(Messages.getString("LKCIIN1122")); // LKCIIN1122
              resultsDialog.setModal(true);
              resultsDialog.setVisible(true);
            }
            statusBar2.setStatusText(Messages.getString("KCIIN0925I"));
            statusBar2.setStatusTextColor( Color.blue );
            setCursor(DefaultCursor);
          }
        }
        catch (Exception excpt)
        {
          RAS.exception(excpt);
          statusBar2.setStatusText(Messages.getString("KCIIN0926E"));
          statusBar2.setStatusTextColor( Color.red );
        }
      }
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }
}
