package utilities;

import javax.swing.JTextField;

/** The text field of the install dialogs. */
public class NLSTextField extends JTextField
{
}
