/*
 * Handles a mouse release on the transfer button of the jclone_agents window it holds, sending a
 * tar file to remote hosts chosen in a modal JDialogSpecHosts. Whether jclone_agents.prodMode is
 * empty picks the path. With it empty, the handler also needs a target CANDLEHOME and installs the
 * tar there through the four-argument instRemoteTarFile. Otherwise it only copies the tar through
 * the three-argument form. Both paths write shared static fields of jclone_agents (targetTar, and
 * targetCH on the first path) and the instance's hdNames, and lock the Clone and transfer buttons
 * while hosts are processed, then restore them.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

class JcloneAgentsClosure6 extends MouseAdapter
{
	private final jclone_agents cloneAgents;

	JcloneAgentsClosure6(jclone_agents cloneAgents)
	{
		this.cloneAgents = cloneAgents;
	}

	public void mouseReleased(MouseEvent mouseevent)
	{
		// A release on the disabled transfer button does nothing; the button is itself disabled
		// below while hosts are processed.
		if(!cloneAgents.jButtonTrans.isEnabled())
			return;
		if(jclone_agents.prodMode.length() == 0)
		{
			BufferedReader reader = null;
			FileReader fileReader = null;
			File file = null;
			String unusedText1 = "";
			String unusedText2 = "";
			String unusedText3 = "";
			String unusedText4 = "";
			String unusedText5 = "";
			int unusedCount1 = 0;
			int unusedCount2 = 0;
			int unusedCount3 = 0;
			int unusedCount4 = 0;
			int unusedCount5 = 0;
			int unusedCount6 = 0;
			// AWT cursor type 0 is DEFAULT_CURSOR and 3 is WAIT_CURSOR; the default pointer is set
			// before the host dialog opens.
			Cursor defaultCursor = new Cursor(0);
			Cursor waitCursor = new Cursor(3);
			jclone_agents.clone_agents1.setCursor(defaultCursor);
			JDialogSpecHosts hostsDialog = new JDialogSpecHosts();
			hostsDialog.setModal(true);
			hostsDialog.initTable();
			// The dialog is modal, so setVisible(true) blocks until it closes, and the reads below
			// see the user's final choices.
			hostsDialog.setVisible(true);
			boolean cancelled = hostsDialog.JButtonCancel.isSelected();
			hostsDialog.JButtonOK.isSelected();
			// targetTar and hdNames are taken from the dialog before the cancel check, so a
			// cancelled dialog still overwrites them.
			jclone_agents.targetTar = hostsDialog.getTarName();
			CandleClone candleClone = new CandleClone(jclone_agents.candlehome, jclone_agents.sKbAvail, jclone_agents.cArch, jclone_agents.family, false);
			cloneAgents.hdNames = hostsDialog.getHDNames();
			// Cancelling returns before the cursor or any button has been changed.
			if(cancelled)
			{
				RAS.exit(RASLevel.DEBUG_MID, "Cancel button was selected");
				return;
			}
			// A CANDLEHOME already held in targetCH is reused; only an empty one is looked up in
			// the script named by the tar file name, then "_", then iScript.
			if(jclone_agents.targetCH.length() == 0)
			{
				String tarFileName = candleClone.detTarFileName(jclone_agents.targetTar);
				String scriptFileName = tarFileName + "_" + cloneAgents.iScript;
				file = new File(scriptFileName);
				try
				{
					// the script names the target CANDLEHOME in a line of the form ch="..."
					fileReader = new FileReader(file);
					reader = new BufferedReader(fileReader);
					String line;
					while((line = reader.readLine()) != null)
						if(line.startsWith("ch="))
						{
							jclone_agents.targetCH = line;
							break;
						}
					// Takes the text between the first and last double quote: for ch="abc" the
					// quotes sit at 3 and 7, so substring(4, 7) gives abc. If no ch= line was
					// found, targetCH is still empty, both indexes are -1 and substring throws, as
					// it also does with a single quote; the catch then leaves targetCH empty.
					int firstQuote = jclone_agents.targetCH.indexOf("\"");
					int lastQuote = jclone_agents.targetCH.lastIndexOf("\"");
					jclone_agents.targetCH = jclone_agents.targetCH.substring(firstQuote + 1, lastQuote);
					jclone_agents.targetCH = jclone_agents.targetCH.trim();
				}
				catch(Exception exception)
				{
					// A missing or unreadable script file ends up here too, leaving targetCH empty
					// for the check below.
					RAS.exception(exception);
					jclone_agents.targetCH = "";
				}
			}
			try
			{
				// The readers are non-null only when the script was opened on the path above.
				if(reader != null)
					reader.close();
				if(fileReader != null)
					fileReader.close();
			}
			catch(Exception closeException)
			{
				RAS.exception(closeException);
			}
			// Installing needs a target directory, so without one the handler reports the message
			// and returns before the cursor or buttons change.
			if(jclone_agents.targetCH.length() == 0)
			{
				RAS.exception(new RuntimeException("Could not determine the name of the target CANDLEHOME directory"));
				cloneAgents.WriteMessage(Messages.getString("KCIIN0718I"));
				System.out.println(Messages.getString("KCIIN0718I"));
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			jclone_agents.clone_agents1.setCursor(waitCursor);
			// The Clone button's prior state is saved so it is restored as it was, while the
			// transfer button is re-enabled unconditionally at the end.
			boolean cloneWasEnabled = cloneAgents.getJButtonClone().isEnabled();
			cloneAgents.getJButtonClone().setEnabled(false);
			cloneAgents.getJButtonTrans().setEnabled(false);
			for(int hostIndex = 0; hostIndex < cloneAgents.hdNames.size(); hostIndex++)
			{
				String hostEntry = (String)cloneAgents.hdNames.elementAt(hostIndex);
				String hostName = "";
				try
				{
					// The host name is the text before the first colon, e.g. hostA from
					// hostA:rest; with no colon, substring(0, -1) throws and hostName stays empty.
					// It is used for messages only, while the full entry goes to
					// instRemoteTarFile.
					hostName = hostEntry.substring(0, hostEntry.indexOf(":"));
				}
				catch(Exception hostException) { }
				Object messageArgs[] = {
					jclone_agents.targetCH, hostName
				};
				cloneAgents.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0719I"), messageArgs));
				RAS.traceText(RASLevel.DEBUG_MID, "=> installing into CANDLEHOME \"" + jclone_agents.targetCH + "\" on host:  " + hostName + "; please wait.");
				int result = candleClone.instRemoteTarFile(jclone_agents.candlehome, jclone_agents.targetCH, hostEntry, jclone_agents.targetTar);
				// Result 0 reports success, -1 an error and -2 a warning; any other value produces
				// no message.
				if(result == 0)
				{
					cloneAgents.WriteMessage(Messages.getString("KCIIN0720I"));
					System.out.println("KCIIN0720I");
					RAS.logText("KCIRAS0284");
				}
				if(result == -1)
				{
					cloneAgents.WriteMessage(Messages.getString("KCIIN0721E"));
					System.out.println("KCIIN0721E");
					RAS.exception(new RuntimeException("Could not install cloned environment."));
				}
				if(result == -2)
				{
					cloneAgents.WriteMessage(Messages.getString("KCIIN0722W"));
					System.out.println("KCIIN0722W");
					RAS.logText("KCIRAS0285");
				}
			}

			jclone_agents.clone_agents1.setCursor(defaultCursor);
			cloneAgents.getJButtonClone().setEnabled(cloneWasEnabled);
			cloneAgents.getJButtonTrans().setEnabled(true);
		} else
		{
			// Copy-only path: same dialog and cancel handling as above, but no target CANDLEHOME
			// is needed, so no script is read and the cancel check is the only early return.
			Object unusedObject = null;
			String unusedText1 = "";
			String unusedText2 = "";
			int unusedCount1 = 0;
			int unusedCount2 = 0;
			int unusedCount3 = 0;
			int unusedCount4 = 0;
			int unusedCount5 = 0;
			Cursor defaultCursor = new Cursor(0);
			Cursor waitCursor = new Cursor(3);
			jclone_agents.clone_agents1.setCursor(defaultCursor);
			JDialogSpecHosts hostsDialog = new JDialogSpecHosts();
			hostsDialog.setModal(true);
			hostsDialog.initTable();
			hostsDialog.setVisible(true);
			boolean cancelled = hostsDialog.JButtonCancel.isSelected();
			hostsDialog.JButtonOK.isSelected();
			jclone_agents.targetTar = hostsDialog.getTarName();
			CandleClone candleClone = new CandleClone(jclone_agents.candlehome, jclone_agents.sKbAvail, jclone_agents.cArch, jclone_agents.family, false);
			cloneAgents.hdNames = hostsDialog.getHDNames();
			if(cancelled)
			{
				RAS.exit(RASLevel.DEBUG_MID, "Cancel button was selected");
				return;
			}
			jclone_agents.clone_agents1.setCursor(waitCursor);
			boolean cloneWasEnabled = cloneAgents.getJButtonClone().isEnabled();
			cloneAgents.getJButtonClone().setEnabled(false);
			cloneAgents.getJButtonTrans().setEnabled(false);
			for(int hostIndex = 0; hostIndex < cloneAgents.hdNames.size(); hostIndex++)
			{
				String hostEntry = (String)cloneAgents.hdNames.elementAt(hostIndex);
				String hostName = "";
				try
				{
					hostName = hostEntry.substring(0, hostEntry.indexOf(":"));
				}
				catch(Exception hostException) { }
				Object messageArgs[] = {
					jclone_agents.targetTar, hostName
				};
				cloneAgents.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0723I"), messageArgs));
				RAS.traceText(RASLevel.DEBUG_MID, "=> copying \"" + jclone_agents.targetTar + "\" to host " + hostName + "; please wait.");
				// Only 0 and -1 are reported here; any other result, -2 included, produces no
				// message.
				int result = candleClone.instRemoteTarFile(jclone_agents.candlehome, hostEntry, jclone_agents.targetTar);
				if(result == 0)
				{
					cloneAgents.WriteMessage(Messages.getString("KCIIN0724I"));
					System.out.println("KCIIN0724I");
					RAS.traceText(RASLevel.DEBUG_MID, "... successfully copied tar file.");
				}
				if(result == -1)
				{
					cloneAgents.WriteMessage(Messages.getString("KCIIN0725W"));
					System.out.println("KCIIN0725W");
					RAS.exception(new RuntimeException("Could not copy tar file."));
				}
			}

			jclone_agents.clone_agents1.setCursor(defaultCursor);
			cloneAgents.getJButtonClone().setEnabled(cloneWasEnabled);
			cloneAgents.getJButtonTrans().setEnabled(true);
		}
	}
}
