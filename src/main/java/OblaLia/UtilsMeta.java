/*
 * Loads a metafile of install prompts into shared static arrays, and writes edited answers back to
 * it. initPrompts reads CandleHome/config/ea.config to find the metafile path and caches every
 * metafile line in FileContents. For each "* kinprompt" line it records the prompt text, the
 * prefix and suffix from the next two lines, and the index of the answer line that follows them.
 * saveMeta relies on that state from a successful initPrompts and on Answers being filled. It
 * rebuilds each answer line, then swaps the rewritten file in through a backup.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class UtilsMeta implements Constants
{
    static String config_file = null;
    static String meta_file = null;
    static int iquestion;
    /**
     * FileContents holds every metafile line in order. The per-question arrays below are parallel,
     * indexed by question number, and sized in initPrompts.
     */
    static String [] FileContents = null;
    static String [] Prompts = null;
    static String [] Prefix = null;
    static String [] Suffix = null;
    static String [] Answers = null;
    /**
     * AnswerLocs[i] is the FileContents index of question i's answer line, three lines after its
     * prompt.
     */
    static int [] AnswerLocs;
    static boolean [] Required;
    static int num_questions = 0;
    static RandomAccessFile MF = null;
    static int num_lines = 0;

    static String CandleHome = null;

    /**
     * Returns 0 on success, -1 if ea.config cannot be opened, -2 if reading it fails, -3 if the
     * metafile cannot be opened and -4 if counting its lines fails; later read and seek failures
     * are only logged.
     */
    public static int initPrompts(String CandleHome_in)
    {
        String sline;

        RAS.entry(RASLevel.DEBUG_MID,CandleHome_in);

        CandleHome = CandleHome_in;
        config_file = CandleHome + "/config/ea.config";

        RandomAccessFile CF = null;
        try
        {
            CF = new RandomAccessFile(config_file,"rw");
        }
        catch(IOException x3)
        {
            RAS.exception(x3);
            RAS.exit(RASLevel.DEBUG_MID,new Integer(-1));
            return -1;
        }

        try
        {
            while((sline = CF.readLine()) != null)
            {
                if(sline.startsWith("CONFIG_METAFILE"))
                {
                    // The key is 15 characters, so substring(16) also drops the one separator
                    // after it; CONFIG_METAFILE="/opt/x.mdl" leaves "/opt/x.mdl" with its quotes,
                    // which the next step strips.
                    meta_file = sline.substring(16);
                    break;
                }
            }
        }
        catch(IOException x)
        {
            RAS.exception(x);
            RAS.exit(RASLevel.DEBUG_MID,new Integer(-2));
            return -2;
        }
        // strip the surrounding quotes from the metafile path
        int tll = meta_file.length();
        meta_file = meta_file.substring(1,tll-1);

        try
        {
            MF = new RandomAccessFile(meta_file,"rw");
        }
        catch(IOException x2)
        {
            RAS.exception(x2);
            RAS.exit(RASLevel.DEBUG_MID,new Integer(-3));
            return -3;
        }

        // The first pass only counts lines so FileContents can be sized; the file is then rewound
        // and read a second time.
        num_questions = 0;
        num_lines = 0;
        try
        {
            while((sline = MF.readLine()) != null) num_lines ++;
        }
        catch(IOException x4)
        {
            RAS.exception(x4);
            RAS.exit(RASLevel.DEBUG_MID,new Integer(-4));
            return -4;
        }

        FileContents = new String[num_lines];
        try
        {
            // Rewinding is required because the counting pass left the pointer at end of file; a
            // failure here is ignored.
            MF.seek(0);
        }
        catch(IOException x5) {}
        try
        {
            for (int il = 0; il < num_lines; il ++)
            {
                FileContents [il] = MF.readLine();
            }
        }
        catch(IOException x8)
        {
            RAS.exception(x8);
        }

        try
        {
            MF.seek(0);
        }
        catch(IOException x6)
        {
            RAS.exception(x6);
        }

        // Counting prompts first lets every per-question array be allocated at its exact size.
        for (int il = 0; il < num_lines; il ++)
        {
            if(FileContents[il].startsWith("* kinprompt")) num_questions ++;
        }

        Prompts = new String [num_questions];
        Prefix  = new String [num_questions];
        Suffix  = new String [num_questions];
        Answers = new String [num_questions];
        AnswerLocs = new int [num_questions];
        Required = new boolean [num_questions];

        // each prompt line is followed by prefix, suffix and answer lines
        num_questions = 0;
        // num_questions was reset to zero so it can serve as the fill index; after this loop it
        // again equals the prompt count.
        for (int il = 0; il < num_lines; il ++)
        {
            if(FileContents[il].startsWith("* kinprompt"))
            {
                // "* kinprompt" is 11 characters, so substring(12) skips it and one separator, and
                // the prefix and suffix lines are cut at the same column. For example, "*
                // kinprompt Host name" yields "Host name". The three lines after each prompt are
                // assumed to exist.
                Prompts[num_questions] = FileContents[il].substring(12);
                Prefix [num_questions] = FileContents[il+1].substring(12);
                Suffix [num_questions] = FileContents[il+2].substring(12);
                AnswerLocs [num_questions] = il + 3;
                // "(Required File)" is 15 characters, so "(Required File)Log path" becomes "Log
                // path" with Required set to true; other prompts keep the array default of false.
                if(Prompts[num_questions].startsWith("(Required File)"))
                {
                    Required[num_questions] = true;
                    Prompts[num_questions] = Prompts[num_questions].substring(15);
                }
                // Together with the loop increment this skips the prefix, suffix and answer lines,
                // so an answer that starts with "* kinprompt" is never taken as a prompt.
                il = il + 3;
                num_questions ++;
            }
        }

        try
        {
            MF.close();
        }
        catch(IOException x7)
        {
            RAS.exception(x7);
        }

        RAS.exit(RASLevel.DEBUG_MID,new Integer(0));
        return 0;
    }

    public static void saveMeta()
    {
        RAS.entry(RASLevel.DEBUG_MID);

        for(int i = 0;i < num_questions;i ++)
        {
            // Each answer line is rebuilt with the answer quoted between prefix and suffix. For
            // example, prefix SET HOST, answer abc and suffix ; give SET HOST "abc" ;
            FileContents[AnswerLocs[i]] = Prefix[i] + " \"" + Answers[i] + "\" " + Suffix[i];
        }

        RandomAccessFile MT = null;
        File temp_file = new File(CandleHome+"/tmp/temp.mdl");
        try
        {
            MT = new RandomAccessFile(temp_file,"rw");
        }
        catch(IOException x6)
        {
            RAS.exception(x6);
        }

        try
        {
            MT.seek(0);
        }
        catch(IOException x7)
        {
            RAS.exception(x7);
        }
        try
        {
            for(int i = 0;i < num_lines;i ++)
            {
                // writeBytes writes the low byte of each char, and byte 10 ends every line with a
                // newline.
                MT.writeBytes(FileContents[i]);
                MT.writeByte(10);
            }
        }
        catch(IOException x8)
        {
            RAS.exception(x8);
            try
            {
                MT.close();
            }
            catch(IOException x10) {}
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

        try
        {
            MT.close();
        }
        catch(IOException x9)
        {
            RAS.exception(x9);
        }

        // The old metafile is first moved to temp.bak. If that rename fails, the method returns
        // with the metafile untouched and the new content left in temp.mdl.
        File meta_obj = new File(meta_file);
        File back_obj = new File(CandleHome+"/tmp/temp.bak");
        back_obj.delete();
        if(!meta_obj.renameTo(back_obj))
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        // On success the backup is deleted; otherwise the backup is renamed back so the metafile
        // keeps its old content.
        if(temp_file.renameTo(meta_obj)) back_obj.delete();
        else back_obj.renameTo(meta_obj);

        RAS.exit(RASLevel.DEBUG_MID);
    }
}
