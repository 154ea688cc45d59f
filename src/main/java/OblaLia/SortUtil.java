/*
 * Provides a static helper that returns the distinct strings of an array sorted ascending by
 * String.compareTo, so ordering is case-sensitive.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

public class SortUtil
{

    // returns the distinct entries of data in ascending order (insertion sort)
    public static String[] SortIt(String data[])
    {
	RAS.entry(RASLevel.DEBUG_MID);
        int len = 0;
        int count = 0;
        boolean flag = false;
        len = data.length;
        String newslovs[] = new String[len]; 
        for(String np : data)
        {
            flag = false;
            for (int k=0;k < count;k++)
            {
                if (np == null)
                {
                    flag = true;
                    break;
                }
                if ((np.compareTo(newslovs[k])) == 0)
                {
                    flag = true;
                    break;
                }
            }
        if (flag !=true)
        {
            int j;
            // Larger kept entries shift right one slot until the insertion point is found.
            for (j=count;j > 0 && np.compareTo(newslovs[j-1]) < 0 ;j--)
            newslovs[j]= newslovs[j-1];
            newslovs[j]= np ;
            count++;
        }
        }   
        // The working array is sized for the input, so it is copied down to the count of distinct
        // values kept.
        String[] newslov = new String[count];
        for(int i=0;i<count;i++)
        newslov[i]=newslovs[i];
      	RAS.exit(RASLevel.DEBUG_MID);
      	return newslov;
    }
}
