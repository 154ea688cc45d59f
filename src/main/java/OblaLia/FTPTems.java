/*
 * Collects a host, user ID, password and target name in a modal dialog, and when OK is released,
 * uploads each local file in filelist to that host through an ftp URL connection. The constructor
 * stores the local paths and their base names as parallel arrays and builds the fixed layout.
 * SymMouse routes mouse releases on the two buttons back to the dialog. For each file, the base
 * name is cut down to a short target name and the encoded credentials go into the URL. The file is
 * then copied line by line, and a failure is reported before the loop moves on to the next file.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

//-------------------------------
//        CLASS FTPTems
//-------------------------------
//
//  A dialog class called "FTPTems" describes a JDialog that allows you 
//  to ftp files to a Tivoli Enterprise Monitoring Server.
//
//  The purpose of this class is to prompt for information required to
//  FTP files.
//
//------------------------------

public class FTPTems extends JDialog {

  /* GUI data */

  JTextField HostNameField = new NLSTextField();
  JTextField UserIDField = new NLSTextField();
  JPasswordField PasswordField = new javax.swing.JPasswordField();
  JTextField DSNField = new NLSTextField();
  JTextPane JTextPane1 = new JTextPane();
  StyledDocument StyledDocument1;
  JLabel HostNameLabel = new JLabel();
  JLabel UserIDLabel = new JLabel();
  JLabel PasswordLabel = new JLabel();
  JLabel DSNLabel = new JLabel();
  JButton OKButton = new JButton();
  JButton CancelButton = new JButton();

  /* Non-GUI data */ 

  String filelist[];
  /**
   * Parallel to filelist: baselist[i] gives the target name for filelist[i].
   */
  String baselist[];
  
  /* Initialize list of files to ftp */

  public FTPTems(Frame parent, String[] files, String[] basenames) { 
    
    // Modal, so setVisible blocks the caller until one of the buttons disposes the dialog.
    super(parent, true);

    RAS.entry(RASLevel.DEBUG_MID, files, basenames);

    filelist = files;
    baselist = basenames;
 
    try {
      // Any exception while building the form is logged and printed, and construction still
      // completes with whatever was built.
      initComponents();
    } catch (Exception e) { 
      RAS.exception(e);
      e.printStackTrace(); 
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   *  This method is called from within the constructor to
   *  initialize the form.
   */

  private void initComponents() { 

    RAS.entry(RASLevel.DEBUG_MAX);

    this.setSize(542,322);
    this.getContentPane().setLayout(null);
    this.setTitle(Messages.getString("LKCIIN0625"));
    this.setResizable(false);
    HostNameField.setBounds(282,64,231,30);
    this.getContentPane().add(HostNameField);
    UserIDField.setBounds(282,102,231,29);
    this.getContentPane().add(UserIDField);
    PasswordField.setBounds(282,144,231,30);
    this.getContentPane().add(PasswordField);
    DSNField.setBounds(282,184,231,30);
    this.getContentPane().add(DSNField);
    JTextPane1.setBounds(19,8,470,38);
    JTextPane1.setOpaque(false);
    JTextPane1.setEnabled(false);
    StyledDocument1 = JTextPane1.getStyledDocument();
    SimpleAttributeSet dash = new SimpleAttributeSet();
    StyleConstants.setAlignment(dash, StyleConstants.ALIGN_CENTER);
    StyleConstants.setFontSize(dash, 12);
    StyleConstants.setBold(dash, true);
    StyleConstants.setFontFamily(dash, "Dialog");
    // A zero-length range with replace true sets the centered bold 12-point paragraph style before
    // any text exists, so the description inserted below takes it.
    StyledDocument1.setParagraphAttributes(0, 0, dash, true);

    this.getContentPane().add(JTextPane1);

    String description = Messages.getString("KCIIN0671I");

    try {
      StyledDocument1.insertString(0, TextBoxFormat.formatAsString(description, 70, 0), null);
    }

    catch(javax.swing.text.BadLocationException e) {
      RAS.exception(e);

    }

    HostNameLabel.setBounds(5,66,270,30);
    HostNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
    HostNameLabel.setText(Messages.getString("LKCIIN0626"));
    this.getContentPane().add(HostNameLabel);
    UserIDLabel.setBounds(5,103,270,30);
    UserIDLabel.setHorizontalAlignment(SwingConstants.LEFT);
    UserIDLabel.setText(Messages.getString("LKCIIN0627"));
    this.getContentPane().add(UserIDLabel);
    PasswordLabel.setBounds(5,144,270,30);
    PasswordLabel.setHorizontalAlignment(SwingConstants.LEFT);
    PasswordLabel.setText(Messages.getString("LKCIIN0628"));
    this.getContentPane().add(PasswordLabel);
    DSNLabel.setBounds(5,184,270,30);
    DSNLabel.setHorizontalAlignment(SwingConstants.LEFT);
    DSNLabel.setText(Messages.getString("LKCIIN0629"));
    this.getContentPane().add(DSNLabel);
    OKButton.setText(Messages.getString("LKCIIN0630"));
    OKButton.setBounds(5,236,250,30);
    this.getContentPane().add(OKButton);
    CancelButton.setText(Messages.getString("LKCIIN0631"));
    CancelButton.setBounds(264,236,250,30);
    this.getContentPane().add(CancelButton);
 
    // One listener serves both buttons and tells them apart by the event source.
    SymMouse aSymMouse = new SymMouse(this);
  
    OKButton.addMouseListener(aSymMouse);
    CancelButton.addMouseListener(aSymMouse);

    RAS.exit(RASLevel.DEBUG_MAX);
  }

  /* GUI Event Listener */

  static class SymMouse extends java.awt.event.MouseAdapter {
    
    private final FTPTems _target;
    SymMouse(FTPTems target) { _target = target; }
    
    public void mouseReleased(java.awt.event.MouseEvent event) {

      Object object = event.getSource();

      // Compared by identity with the dialog's package-private button fields, which the static
      // nested class reaches through the stored target.
      if(object == _target.OKButton)
        _target.OKButton_mouseReleased(event);

      if(object == _target.CancelButton)
        _target.CancelButton_mouseReleased(event);

    }
  }

  void OKButton_mouseReleased(java.awt.event.MouseEvent event) {

    RAS.entry(RASLevel.DEBUG_MAX);

    String HostName = HostNameField.getText();
    String UserID   = UserIDField.getText();
    String Password = PasswordField.getText();
    String DSN      = DSNField.getText();

    /* Nothing to do if no files were specified */

    if(filelist.length == 0) {

      // With no files, no URL is built and no completion message is written.
      dispose();
      RAS.exit(RASLevel.DEBUG_MAX);
      return;
    } 

    /* For each file that was specified */

    for(int i=0;i < filelist.length; i++) {
      
    try {

      // Opened before baselist is read, so if baselist is shorter than filelist, the index
      // exception is caught below and reported for this file.
      BufferedReader input = new BufferedReader(
                             new FileReader(filelist[i]));
 
      String filename = baselist[i];

      /* Notify user of current file being processed */

      Object arguments[] = new Object[1];
      arguments[0] = filelist[i];
      
      String msg = MessageFormat.format(Messages.getString("LKCIIN0632"), arguments);

      jmanage_agents1.WriteMessage(msg);
      
       /* The target name is the file base name with underscores and
        * periods removed, limited to its last 8 characters.
        */

       int position;
       
       /* Remove all underscores */

       while((position = filename.indexOf("_")) >= 0) {

         // Example: base name my_agent.cfg.txt becomes myagent.cfg.txt here, then myagentcfgtxt
         // after the period loop, and ntcfgtxt after the last 8 of its 13 characters are kept.
         if(position > 0 && position < filename.length())
           filename = filename.substring(0, position) +
                      filename.substring(position + 1);
         else
         if(position == 0)
           filename = filename.substring(1);
         else
           filename = filename.substring(0, position);
       }

       /* Remove all periods */

       while((position = filename.indexOf(".")) >= 0) {
       
       if(position > 0 && position < filename.length())
         filename = filename.substring(0, position) +
           filename.substring(position + 1);
       else
       if(position == 0)
         filename = filename.substring(1);
       else
         filename = filename.substring(0, position);
       }

       /* Keep the last 8 characters */

       if(filename.length() > 8)
         filename = filename.substring(filename.length() - 8);

       /* Construct ftp-style URL */

       String url = "ftp://" + encodeUserInfo(UserID) + ":" + encodeUserInfo(Password) + "@" +  HostName + "/" + "../" + DSN + "/" + filename + ";type=a";

       // Only the user ID and password are percent-encoded; host, DSN and filename go in as typed,
       // and the ;type=a suffix asks for ASCII transfer mode.
       java.net.URL dest      = new java.net.URL(url);
       java.net.URLConnection urlConnection = dest.openConnection();

       OutputStream output = urlConnection.getOutputStream();

       String input_line;
       
       /* Copy lines from input file to output file */
   
       while((input_line = input.readLine()) != null) {
         // Each line is written in the platform default charset followed by a newline, so line
         // endings become LF and the last line ends with one even if the file's did not.
         output.write(input_line.getBytes());
         output.write("\n".getBytes());
       }

       output.flush();
       output.close();
     
       input.close();
       
       /* Copy successful */
       
      }
      
      catch(Exception e) {

        // The failure is reported with the file path and the exception message, then logged; the
        // loop carries on with the next file.
        Object[] args = new Object[2];
        args[0] = filelist[i];
        args[1] = e.getMessage();

        String msg = MessageFormat.format(Messages.getString("KCIIN0672E"), args);

        jmanage_agents1.WriteMessage(msg);

        /* Log the failed transfer */

        RAS.exception(e, msg);


      }

    }

    /* Notify user that processing of the files is complete */

    String allTransferred = Messages.getString("KCIIN0673I");

    // Written after the loop even when some files failed.
    jmanage_agents1.WriteMessage(allTransferred);

    RAS.exit(RASLevel.DEBUG_MAX, allTransferred);

    dispose();
  }

  /* Percent-encode a user information component of an ftp-style URL */

  private static String encodeUserInfo(String value) throws java.io.UnsupportedEncodingException {
    StringBuffer encoded = new StringBuffer();
    // UTF-8 is always available, but getBytes(String) still declares the checked exception, which
    // propagates into the caller's catch.
    byte[] bytes = value.getBytes("UTF-8");
    for(int i = 0; i < bytes.length; i++) {
      // Masking turns the signed byte into 0 to 255; without it, b >> 4 would be negative and
      // forDigit would return no hex digit.
      int b = bytes[i] & 0xff;
      // Only these unreserved characters pass through, so a ':' or '@' in a password cannot split
      // the user:password@host part.
      if((b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z') || (b >= '0' && b <= '9') ||
         b == '-' || b == '.' || b == '_' || b == '~') {
        encoded.append((char) b);
      } else {
        encoded.append('%');
        // High nibble, then low nibble, in uppercase hex: '@' is 0x40, giving 4 and 0 and so %40,
        // and a byte 0xC3 gives %C3.
        encoded.append(Character.toUpperCase(Character.forDigit(b >> 4, 16)));
        encoded.append(Character.toUpperCase(Character.forDigit(b & 0x0f, 16)));
      }
    }
    return encoded.toString();
  }

  /* Cancel Transfer of Files To A Tivoli Enterprise Monitoring Server */

  void CancelButton_mouseReleased(java.awt.event.MouseEvent event) {
    // Closes without transferring anything or writing a message.
    dispose();
  }

}
