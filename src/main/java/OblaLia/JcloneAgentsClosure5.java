/*
 * Mouse-release handler for the clone button that runs one of three multi-step flows, all built on
 * a single CandleClone instance and the owner's shared static settings. An empty prodMode selects
 * cloning: the roma family builds its tar list with genRomaCloneTarList, and every other family
 * also edits and then restores the config directories around tar creation. A non-empty prodMode
 * selects a package tar flow that needs tarDir, pkgLoc and prodMode and writes no installation
 * script. Each flow asks for confirmation in a modal dialog, disables the UI, shows a wait cursor,
 * and stops at the first step that fails.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

// Runs the clone flow (roma or standard) or the package tar flow when the clone button is released.
class JcloneAgentsClosure5 extends MouseAdapter {
    /**
     * Dialog whose instance fields and widgets every step reads and updates; install home, tar
     * target, family and similar settings are static fields read directly on jclone_agents.
     */
    private final jclone_agents owner;

    JcloneAgentsClosure5(jclone_agents jclone_agents) {
        this.owner = jclone_agents;
    }

    public void mouseReleased(MouseEvent mouseEvent) {
        // Nothing runs unless the clone button is currently enabled; otherwise the release is
        // ignored.
        if (this.owner.jButtonClone.isEnabled()) {
            String str;
            boolean z;
            int i;
            int i2;
            int i3;
            int newFile;
            // An empty prodMode means cloning this installation, split by family; any other value
            // goes to the package tar flow in the outer else.
            if (jclone_agents.prodMode.length() == 0) {
                // The roma flow differs from the standard clone in two ways: it builds its tar
                // list with genRomaCloneTarList, and it never modifies or restores the config
                // directories.
                if (jclone_agents.family.equalsIgnoreCase("roma")) {
                    i = 0;
                    i2 = 0;
                    i3 = 0;
                    z = false;
                    i = 0;
                    i2 = 0;
                    i3 = 0;
                    // java.awt.Cursor type 0 is the default cursor, restored on every exit after
                    // work starts; type 3 is the wait cursor shown while the steps run.
                    Cursor cursor = new Cursor(0);
                    Cursor cursor2 = new Cursor(3);
                    // The dialog is modal, so setVisible blocks until it closes, and z records
                    // whether Cancel was the button selected. If building or showing the dialog
                    // throws, the exception is only logged and z stays false, so the flow
                    // continues as if the user had confirmed.
                    try {
                        JDialogCCOptions jDialogCCOptions = new JDialogCCOptions();
                        jDialogCCOptions.setModal(true);
                        jDialogCCOptions.setTitle(Messages.getString("LKCIIN0783"));
                        jDialogCCOptions.setVisible(true);
                        z = jDialogCCOptions.JButtonCancel.isSelected();
                        boolean isSelected = jDialogCCOptions.JButtonOK.isSelected();
                    } catch (Exception e) {
                        RAS.exception(e);
                    }
                    if (z) {
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    // From here on, the main dialog and the transfer button stay disabled while
                    // the steps run. Each failure below restores the default cursor and the
                    // transfer button, reports the error through WriteMessage and ErrRet, logs it
                    // to RAS and returns.
                    this.owner.enableMainDialog(false);
                    this.owner.getJButtonTrans().setEnabled(false);
                    jclone_agents.clone_agents1.setCursor(cursor2);
                    // One CandleClone, built from the shared install home, available space,
                    // architecture and family, carries every step of this flow.
                    CandleClone candleClone = new CandleClone(jclone_agents.candlehome, jclone_agents.sKbAvail, jclone_agents.cArch, jclone_agents.family, false);
                    this.owner.WriteMessage(Messages.getString("KCIIN0683I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... generating product names.");
                    // Product names are derived from the selected packages and the current version
                    // files. An empty vector counts as failure and stops the flow before any list
                    // or tar is produced.
                    Vector genProdNames = candleClone.genProdNames(this.owner.pkgsToClone, this.owner.curVerFiles);
                    if (genProdNames.size() == 0) {
                        jclone_agents.clone_agents1.setCursor(cursor);
                        this.owner.getJButtonTrans().setEnabled(true);
                        RAS.exception(new RuntimeException("Could not generate product names"));
                        str = Messages.getString("KCIIN0684E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0685I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... creating the input list for tar.");
                    // Every CandleClone step here returns 0 on success; any other value ends the
                    // flow at that step.
                    if (candleClone.genRomaCloneTarList(jclone_agents.candlehome, jclone_agents.targetTar, genProdNames) != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0686E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exception(new RuntimeException("could not create the input list for tar."));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    // objArr holds the target tar name as the single substitution argument for
                    // every tar-related message in this branch.
                    Object[] objArr = new Object[]{jclone_agents.targetTar};
                    this.owner.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0687I"), objArr));
                    RAS.traceText(RASLevel.DEBUG_MID, new StringBuffer("... creating tar file \"").append(jclone_agents.targetTar).append("\"").toString());
                    // The tar file is created only after the input list step has returned 0.
                    if (candleClone.createTarFile(jclone_agents.candlehome, jclone_agents.targetCH, jclone_agents.targetTar) != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0689E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + MessageFormat.format(str, objArr));
                        this.owner.ErrRet(this.owner.errorPrefix, MessageFormat.format(str, objArr));
                        RAS.exception(new RuntimeException(new StringBuffer("could not create tar file \"").append(jclone_agents.targetTar).append("\"").toString()));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0688I"), objArr));
                    RAS.traceText(RASLevel.DEBUG_MID, new StringBuffer("... created tar file \"").append(jclone_agents.targetTar).append("\"").toString());
                    this.owner.WriteMessage(Messages.getString("KCIIN0690I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... creating the installation script.");
                    // The installation script step runs only after the tar was created, and it
                    // receives the same product names as the earlier steps.
                    if (candleClone.createInstScript(jclone_agents.candlehome, jclone_agents.targetCH, jclone_agents.targetTar, genProdNames) != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0691E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exception(new RuntimeException("Could not create the installation script"));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0692I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... created the installation script.");
                    // This is the success path, where the default cursor and the transfer button
                    // come back. The main dialog is re-enabled after the outer branch.
                    jclone_agents.clone_agents1.setCursor(cursor);
                    this.owner.getJButtonTrans().setEnabled(true);
                } else {
                    // Standard clone order: confirmation, product names, tar input list, config
                    // directory change, tar file, config restore, and then the installation
                    // script.
                    i = 0;
                    i2 = 0;
                    i3 = 0;
                    z = false;
                    i = 0;
                    i2 = 0;
                    i3 = 0;
                    Cursor cursor3 = new Cursor(0);
                    Cursor cursor4 = new Cursor(3);
                    try {
                        JDialogCCOptions jDialogCCOptions2 = new JDialogCCOptions();
                        jDialogCCOptions2.setModal(true);
                        jDialogCCOptions2.setTitle(Messages.getString("LKCIIN0784"));
                        jDialogCCOptions2.setVisible(true);
                        z = jDialogCCOptions2.JButtonCancel.isSelected();
                        boolean isSelected2 = jDialogCCOptions2.JButtonOK.isSelected();
                    } catch (Exception e2) {
                        RAS.exception(e2);
                    }
                    // Cancel returns before anything is disabled or the cursor changes, so the
                    // dialog is left untouched.
                    if (z) {
                        RAS.exit(RASLevel.DEBUG_MID, "Cancel button was selected");
                        return;
                    }
                    this.owner.enableMainDialog(false);
                    this.owner.getJButtonTrans().setEnabled(false);
                    jclone_agents.clone_agents1.setCursor(cursor4);
                    CandleClone candleClone2 = new CandleClone(jclone_agents.candlehome, jclone_agents.sKbAvail, jclone_agents.cArch, jclone_agents.family, false);
                    this.owner.WriteMessage(Messages.getString("KCIIN0693I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... generating product names.");
                    Vector genProdNames2 = candleClone2.genProdNames(this.owner.pkgsToClone, this.owner.curVerFiles);
                    if (genProdNames2.size() == 0) {
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0694E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exception(new RuntimeException("Could not generate product names"));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0695I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... creating the input list for tar.");
                    // This three-argument genTarInputList takes only the install home, the tar
                    // name and the product names; the package flow calls the six-argument form.
                    if (candleClone2.genTarInputList(jclone_agents.candlehome, jclone_agents.targetTar, genProdNames2) != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0696E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exception(new RuntimeException("Could not create the input list for tar"));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0697I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... modifying the config directories.");
                    // The config directories must be modified before the tar is built, and newFile
                    // keeps the return code. A non-zero code aborts the flow, and only -2 triggers
                    // restoreConfigDir. For example, -1 reports the error and returns with no
                    // restore attempt.
                    newFile = candleClone2.modConfigDir(jclone_agents.candlehome, jclone_agents.targetCH, jclone_agents.cArch, genProdNames2);
                    if (newFile != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0698E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exception(new RuntimeException("Could not modify the config directories"));
                        if (newFile == -2) {
                            // The restore result picks the message: 0 reports the directories
                            // restored, and anything else reports a further error pair and logs
                            // it.
                            if (candleClone2.restoreConfigDir(jclone_agents.candlehome) == 0) {
                                this.owner.WriteMessage(Messages.getString("KCIIN0699I"));
                                RAS.traceText(RASLevel.DEBUG_MID, "... restored the config directories.");
                                RAS.exit(RASLevel.DEBUG_MID);
                                return;
                            }
                            this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + Messages.getString("KCIIN0700E"));
                            this.owner.ErrRet(this.owner.errorPrefix, Messages.getString("KCIIN0701E"));
                            RAS.exception(new RuntimeException("Could not restore the config directories."));
                            RAS.exit(RASLevel.DEBUG_MID);
                            return;
                        }
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    Object[] objArr2 = new Object[]{jclone_agents.targetTar};
                    this.owner.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0702I"), objArr2));
                    RAS.traceText(RASLevel.DEBUG_MID, new StringBuffer("... creating tar file \"").append(jclone_agents.targetTar).append("\"").toString());
                    // newFile is reused to hold the tar result. A failed tar does not return yet,
                    // so the config directories modified above are still restored below.
                    newFile = candleClone2.createTarFile(jclone_agents.candlehome, jclone_agents.targetCH, jclone_agents.targetTar);
                    if (newFile == 0) {
                        this.owner.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0703I"), objArr2));
                        RAS.traceText(RASLevel.DEBUG_MID, new StringBuffer("... created tar file \"").append(jclone_agents.targetTar).append("\"").toString());
                    } else {
                        // This tar-failure branch does not re-enable the transfer button; that
                        // happens in the restore-failure or tar-failure exits that follow.
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        String format = MessageFormat.format(Messages.getString("KCIIN0704E"), objArr2);
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + format);
                        this.owner.ErrRet(this.owner.errorPrefix, format);
                        RAS.exception(new RuntimeException(new StringBuffer("Could not create tar file \"").append(jclone_agents.targetTar).append("\"").toString()));
                    }
                    // The restore runs whether or not the tar was created. If it fails, that error
                    // is reported and the handler returns, whatever the tar outcome was.
                    if (candleClone2.restoreConfigDir(jclone_agents.candlehome) != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        this.owner.getJButtonTrans().setEnabled(true);
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + Messages.getString("KCIIN0706E"));
                        this.owner.ErrRet(this.owner.errorPrefix, Messages.getString("KCIIN0707E"));
                        RAS.exception(new RuntimeException("Could not restore the config directories."));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0705I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... restored the config directories.");
                    // A failed tar ends the flow only after the restore has succeeded. For
                    // example, newFile 1 reports the tar error, restores the directories, and
                    // returns without writing the script.
                    if (newFile != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        this.owner.getJButtonTrans().setEnabled(true);
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0708I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... creating the installation script.");
                    // Like the roma flow, the script is written only once the tar exists and the
                    // config directories are back, and it uses the same product names.
                    if (candleClone2.createInstScript(jclone_agents.candlehome, jclone_agents.targetCH, jclone_agents.targetTar, genProdNames2) != 0) {
                        jclone_agents.clone_agents1.setCursor(cursor3);
                        this.owner.getJButtonTrans().setEnabled(true);
                        str = Messages.getString("KCIIN0709E");
                        this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                        this.owner.ErrRet(this.owner.errorPrefix, str);
                        RAS.exception(new RuntimeException("Could not create the installation script."));
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }
                    this.owner.WriteMessage(Messages.getString("KCIIN0710I"));
                    RAS.traceText(RASLevel.DEBUG_MID, "... created the installation script.");
                    // On success the cursor and the transfer button come back here, and the main
                    // dialog is re-enabled after the outer branch.
                    jclone_agents.clone_agents1.setCursor(cursor3);
                    this.owner.getJButtonTrans().setEnabled(true);
                }
            } else {
                // Package tar flow for a non-empty prodMode. It confirms through
                // JDialogRemPkgOptions and passes tarDir, pkgLoc and prodMode to the list and tar
                // steps, and it has no config directory or installation script step.
                i = 0;
                i2 = 0;
                i3 = 0;
                i = 0;
                i2 = 0;
                i3 = 0;
                Cursor cursor5 = new Cursor(0);
                Cursor cursor6 = new Cursor(3);
                // Unlike the clone branches, this dialog is not inside a try, so an exception
                // while building or showing it propagates out of the handler.
                JDialogRemPkgOptions jDialogRemPkgOptions = new JDialogRemPkgOptions();
                jDialogRemPkgOptions.setModal(true);
                jDialogRemPkgOptions.setTitle(Messages.getString("LKCIIN0785"));
                jDialogRemPkgOptions.setVisible(true);
                boolean isSelected3 = jDialogRemPkgOptions.JButtonCancel.isSelected();
                boolean isSelected4 = jDialogRemPkgOptions.JButtonOK.isSelected();
                // Cancel returns before the UI is disabled, leaving the main dialog as it was.
                if (isSelected3) {
                    RAS.exit(RASLevel.DEBUG_MID, "Cancel button was selected");
                    return;
                }
                this.owner.enableMainDialog(false);
                this.owner.getJButtonTrans().setEnabled(false);
                jclone_agents.clone_agents1.setCursor(cursor6);
                CandleClone candleClone3 = new CandleClone(jclone_agents.candlehome, jclone_agents.sKbAvail, jclone_agents.cArch, jclone_agents.family, false);
                this.owner.WriteMessage(Messages.getString("KCIIN0711I"));
                RAS.traceText(RASLevel.DEBUG_MID, "... generating product names.");
                Vector genProdNames3 = candleClone3.genProdNames(this.owner.pkgsToClone, this.owner.curVerFiles);
                if (genProdNames3.size() == 0) {
                    jclone_agents.clone_agents1.setCursor(cursor5);
                    this.owner.getJButtonTrans().setEnabled(true);
                    str = Messages.getString("KCIIN0712E");
                    this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                    this.owner.ErrRet(this.owner.errorPrefix, str);
                    RAS.exception(new RuntimeException("Could not generate product names."));
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }
                this.owner.WriteMessage(Messages.getString("KCIIN0713I"));
                RAS.traceText(RASLevel.DEBUG_MID, "... creating the input list for tar.");
                // This six-argument genTarInputList overload takes the tar directory, package
                // location and prodMode in addition to the home, tar name and product names.
                if (candleClone3.genTarInputList(jclone_agents.candlehome, jclone_agents.tarDir, jclone_agents.pkgLoc, jclone_agents.targetTar, jclone_agents.prodMode, genProdNames3) != 0) {
                    jclone_agents.clone_agents1.setCursor(cursor5);
                    this.owner.getJButtonTrans().setEnabled(true);
                    str = Messages.getString("KCIIN0714E");
                    this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                    this.owner.ErrRet(this.owner.errorPrefix, str);
                    RAS.exception(new RuntimeException("Could not create the input list for tar."));
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }
                Object[] objArr3 = new Object[]{jclone_agents.targetTar};
                this.owner.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0715I"), objArr3));
                RAS.traceText(RASLevel.DEBUG_MID, new StringBuffer("... creating tar file \"").append(jclone_agents.targetTar).append("\"").toString());
                // This createTarFile overload takes tarDir and prodMode, where the clone flows
                // pass targetCH.
                newFile = candleClone3.createTarFile(jclone_agents.candlehome, jclone_agents.tarDir, jclone_agents.targetTar, jclone_agents.prodMode);
                if (newFile == 0) {
                    this.owner.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0716I"), objArr3));
                    RAS.traceText(RASLevel.DEBUG_MID, new StringBuffer("... created tar file \"").append(jclone_agents.targetTar).append("\"").toString());
                } else {
                    // A tar failure is reported but does not return, so it falls through to the
                    // same cursor and button restore as success and then to the main dialog
                    // re-enable.
                    jclone_agents.clone_agents1.setCursor(cursor5);
                    str = MessageFormat.format(Messages.getString("KCIIN0717E"), objArr3);
                    this.owner.WriteMessage(this.owner.errorPrefix + this.owner.msgSeparator + str);
                    this.owner.ErrRet(this.owner.errorPrefix, str);
                    RAS.exception(new RuntimeException(new StringBuffer("could not create tar file \"").append(jclone_agents.targetTar).append("\"").toString()));
                }
                jclone_agents.clone_agents1.setCursor(cursor5);
                this.owner.getJButtonTrans().setEnabled(true);
            }
            // The main dialog is re-enabled only on paths that reach the end of a branch: each
            // success path and a tar failure in the package flow. The earlier returns leave the
            // main dialog disabled.
            this.owner.enableMainDialog(true);
        }
    }
}
