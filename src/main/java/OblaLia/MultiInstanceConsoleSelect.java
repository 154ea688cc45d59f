package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.RobUtil;

/**
 * Handle selecting instances from the command line
 */
public class MultiInstanceConsoleSelect
{
  private String candleHome;

  /**
   * Helper variables
   */
  private String fs = System.getProperty("file.separator");
  private String ls = System.getProperty("line.separator");

  /**
   * Constructor
   */
  public MultiInstanceConsoleSelect(String itmhome)
  {
    Object[] param = new Object[]{
        itmhome
    };
    RAS.entry(RASLevel.DEBUG_MID, param);
    candleHome = itmhome;
    RAS.exit(RASLevel.DEBUG_MID); 
  }

  /**
   * Select instances to process from a list of instance names
   * 
   * @return a Vector of instance names; null identifies abort
   */
  public Vector selectInstancesFromList()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    Vector line = new Vector();
    String REC = "";
    String FILESEP = "";
    String TEMPS = "";
    int temphostpos = 0;
    int tempinstpos = 0;
    int tempcodepos = 0;
    
    
    try
    {
    	    // The file lists one instance name per line. Any line whose first character is '#' is
    	    // skipped; blank lines and lines with leading spaces before '#' are kept as names.
    	    String configFile =  candleHome + fs + "InstallITM" + fs + "plugin/executionEvents/logs" + fs + "install_plugin_args_discovery.properties";
        
    	    // A missing file returns null, which callers treat the same as the user aborting.
    	    if (!new File(configFile).exists())
    	    {
    	    	System.out.println(Messages.getString("KCIIN2491I"));
    	    	return null;
    	    }

    	    // RandomAccessFile.readLine maps each byte straight to one char and does no charset
    	    // decoding, so names outside Latin-1 come through changed.
    	    RandomAccessFile K9BRANCH = new RandomAccessFile(configFile, "r");
    
        while ((REC = K9BRANCH.readLine()) != null)
        {
          // don't accept any that are commented out
          if (REC.indexOf("#") == 0)
            continue;
          // accumulate the valid lines
          line.addElement(REC);
        }
        K9BRANCH.close();
    } catch (java.io.FileNotFoundException fnfe)
    {

      RAS.exit(RASLevel.DEBUG_MID);
      RAS.exception(fnfe);
      return null;
    } catch (Exception ex)
    {
      RAS.exception(ex);
      RAS.exit(RASLevel.DEBUG_MID);
      return null;
    }
    // create vectors used in this method
    Vector tokens = new Vector(10, 2);
    Vector instances = new Vector(10, 2);
    int instNum = 0;
    // number of instances read from the file
    instNum = line.size();

    // A file holding only comments returns null, the same as abort.
    if (instNum == 0)    //check, if line is empty
    {
      RAS.exit(RASLevel.DEBUG_MID);
      return null;
    }

    String[] lv = new String[instNum];
    // There is one extra slot at index instNum that holds the "all" flag, shown as menu entry
    // instNum+1.
    Boolean[] selections = new Boolean[instNum + 1];
    // init the selections
    for (int i = 0; i < instNum + 1; i++)
      selections[i] = Boolean.FALSE;

    // copy the acquired instance values into the array
    try
    {
      // Menu numbers and selection indexes refer to the sorted order. With names c,a,b, entry 1 is
      // a.
      line.copyInto(lv);
      // sort the array
      java.util.Arrays.sort(lv);
    } catch (Exception e)
    {
      RAS.exception(e);
      RAS.exit(RASLevel.DEBUG_MID);
      return null;
    }
    String chr;

    // This is the menu number of the "all" entry. With 3 instances, entries 1-3 are names and 4
    // toggles all.
    int qVal = instNum + 1;
    while (true)
    {
      int k;
    
      System.out.println(Messages.getString("KCIIN2492I"));
      // While the all flag is set, every entry is drawn checked whatever its own flag says, and
      // the last line uses a different message.
      if (selections[instNum])
      {
        for (int j = 0; j <= instNum; j++)
        {
          // Numbers below 10 get an extra space so that "[X] 9)" and "[X]10)" line up.
          if ((j + 1) < 10)
            chr = "[X] " + (j + 1) + ") ";
          else
            chr = "[X]" + (j + 1) + ") ";
          if (j < instNum)
          {
        	String cmp = lv[j];
            System.out.println(chr + cmp);
          }
          else
            System.out.println(chr + Messages.getString("KCIIN2493I"));
        }
      }
      else
      {

        for (int j = 0; j <= instNum; j++)
        {
          if ((j + 1) < 10)
          { // 1-digit numbers
            if (selections[j])
            {
              chr = "[X] " + (j + 1) + ") ";
            } else
            {
              chr = "[ ] " + (j + 1) + ") ";
            }
          } else
          { // 2-digit numbers
            if (selections[j])
            {
              chr = "[X]" + (j + 1) + ") ";
            } else
            {
              chr = "[ ]" + (j + 1) + ") ";
            }
          }

          if (j < instNum)
          {
        	String cmp = lv[j];
            System.out.println(chr + cmp);
          }
          else
            System.out.println(chr + Messages.getString("KCIIN2494I"));
        }
      }

      Object[] param1 = new Object[]
      {
        "q"
      };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN2495I"), param1));
      System.out.println(Messages.getString("KCIIN2496I"));
      System.out.println("");
      System.out.print(Messages.getString("KCIIN2497I"));
      System.out.flush(); 
      String resp = RobUtil.readString().trim();
      if (resp.length() == 0)
        continue;

      // quit or exit
      if (((k = resp.indexOf('q')) >= 0) || ((k = resp.indexOf('Q')) >= 0))
      {
        // create the instance list for display
        instances.clear();
        // A q or Q anywhere in the response ends selection, so "2 q" quits without toggling 2. The
        // result keeps sorted order and uses only the individual flags.
        for (int j = 0; j < instNum; j++)
          if (selections[j])
            instances.add(lv[j]);
        //trim the elements to release any unnecessary capacity
        if (dspInstancesSel(instances))
        {
          instances.trimToSize();
          return instances;
        } else
        {
          // disregard previous selections
          tokens.removeAllElements();
          instances.removeAllElements(); ;
          // Declining keeps the selection flags, so the menu comes back with the same marks.
          continue;
        }
      }
      // select all
      if (((k = resp.indexOf(Integer.toString(qVal))) >= 0) || resp.equalsIgnoreCase("all"))
      {
        // This runs before number parsing and matches the all number as a substring. With 3
        // instances, "1 4" only toggles all. Every flag, including the all slot, is set to the
        // same new value.
        boolean all = !selections[instNum].booleanValue();
        for (int j = 0; j < instNum + 1; j++)
          selections[j] = new Boolean(all);
        continue;
      }
      // convert the remaining tokens
      tokens = parseEntry(resp);
      // check if any tokens were extracted
      if (tokens.isEmpty())
      {
        // This is reached when there are no numbers or when any token is not an integer, because
        // parseEntry then returns an empty list.
        System.out.println("");
        // invalid selections
        Object[] param2 = new Object[]
        {
          new Integer(instNum + 1), "q", new Integer(1)
        };
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2498E"), param2));
        continue;
      }
      // convert the tokens into an array
      String[] sv = new String[tokens.size()];
      // The tokens are sorted as strings, so "10" comes before "2".
      tokens.copyInto(sv);
      // sort the tokens
      java.util.Arrays.sort(sv);
      // check the selection for valid values
      boolean valid = true;
      // Toggles are applied one at a time. A repeated number cancels itself ("2 2" leaves 2
      // unchanged). An out-of-range number stops the loop, but toggles already applied stay: "5 1"
      // with 3 instances sorts to "1","5", so 1 is toggled and then 5 is rejected.
      for (int j = 0; j < sv.length; j++)
      {
        // This cannot throw, because parseEntry has already checked each token with
        // Integer.valueOf.
        int n = Integer.parseInt(sv[j]);
        if ((n <= 0) || (n > instNum))
        {
          valid = false;
          break;
        }
        // compute the index
        n--;
        if (selections[n])    // if TRUE, toggle to FALSE
          selections[n] = Boolean.FALSE;
        else
          selections[n] = Boolean.TRUE;
        // Any individual toggle clears the all flag, so the menu goes back to showing individual
        // marks.
        selections[instNum] = Boolean.FALSE;
      }
      if (!valid)
      {
        System.out.println("");
        // invalid selections
        Object[] param3 = new Object[]
        {
          new Integer(instNum + 1), "q", new Integer(1)
        };
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2499E"), param3));
        // disregard previous selections
        tokens.removeAllElements();
        continue;
      }
    }
  }

  /**
   * Parse the specified entry for integer values.
   * 
   * @return the individual tokens
   */
  public Vector parseEntry(String list)
  {
    RAS.entry(RASLevel.DEBUG_MID, list);
    String token;
    String delim = "";
    Vector tokens = new Vector(10, 2);
    // StringTokenizer treats each character as a delimiter: space, tab, CR, LF, comma and the
    // apostrophe.
    delim = "' ' '\t' '\r' '\n' ','";
    StringTokenizer st = new StringTokenizer(list, delim);
    while (st.hasMoreElements())
    {
      // check for a valid number
      token = (String) st.nextElement();
      try
      {
        // valueOf accepts a leading sign, so "-1" or "+2" pass here, and the range check in the
        // caller rejects -1.
        Integer.valueOf(token);
        tokens.addElement(token);
      } 
      catch (Exception le)
      {
        RAS.exception(le);
        // A single non-numeric token discards every token, and the caller reports the whole entry
        // as invalid.
        tokens.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MID);
        return tokens;
      }
    }
    // trim the elements to release any unnecessary capacity
    tokens.trimToSize();
    RAS.exit(RASLevel.DEBUG_MID, tokens);
    return tokens;
  }

  /**
   * Display the selected instances and ask for confirmation
   */
  private boolean dspInstancesSel(Vector objects)
  {
    Object[] param = new Object[]{
        objects
    };
    RAS.entry(RASLevel.DEBUG_MID, param);
    String itmname = "";
    String txt = "";
    // sort the objects
    String[] lv = new String[objects.size()];
    objects.copyInto(lv);
    Arrays.sort(lv);
    System.out.println(Messages.getString("KCIIN2489I"));
    for (int i = 0; i < lv.length; i++)
    {
      itmname = lv[i];
      System.out.println("  " + itmname);
    }
    // ask if this is okay?
    txt = askYesNo(Messages.getString("KCIIN2490I"), "y");
    // The default is "y", so an empty answer confirms.
    if (txt.equals("y"))
    {
      RAS.exit(RASLevel.DEBUG_MID, true);
      return true;
    }
    RAS.exit(RASLevel.DEBUG_MID, false);
    return false;
  }

  /**
   * Ask a yes/no question on the console.
   * 
   * @return the response
   */
  public String askYesNo(String question, String defresp)
  {
    String resp = "";
    while (true)
    {
      System.out.println("");
      // The message gets the yes key, the no key and the default key. The default slot holds "1"
      // when defresp is y and "2" otherwise.
      Object[] param = new Object[]
      {
        "1", "2", ""
      };
      int idx0 = 0;
      int idx1 = 1;
      int idx2 = 2;
      if (defresp.equalsIgnoreCase("y"))
        param[idx2] = param[idx0];
      else
        param[idx2] = param[idx1];
      System.out.print(question + MessageFormat.format(Messages.getString("KCIIN2507I"), param));
      System.out.flush(); 
      resp = RobUtil.readString().trim();
      // check for an empty response
      if (resp.length() == 0)
      {
        RAS.exit(RASLevel.DEBUG_MID, defresp);
        // An empty answer returns defresp exactly as passed, without normalizing it to "y" or "n".
        return defresp;
      }
      // check for yes or no
      if (resp.startsWith((String) param[idx0]) || resp.startsWith("Y") || resp.startsWith("y"))
      {
        // Any answer starting with "1", "y" or "Y" counts as yes, so "12" and "yes" both confirm.
        resp = "y";
        break;
      } else if (resp.startsWith((String) param[idx1]) || resp.startsWith("N")
          || resp.startsWith("n"))
      {
        resp = "n";
        break;
      } else
      {
        // Any other answer repeats the question.
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2508I"), param));
      }
    }
    RAS.exit(RASLevel.DEBUG_MID, new String(resp));
    return resp;
  }
}
