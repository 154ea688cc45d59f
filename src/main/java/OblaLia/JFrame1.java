package OblaLia;

import javax.swing.JFrame;

/**
 * The main window of the install-and-manage program.
 */
public class JFrame1 extends JFrame
{
	public static boolean BasicUM = false;
}
