/*
 * Rewrites a key=value text file from a table of new values and keeps a backup. update copies each
 * line to fileName.new, replacing the values of matching keys and appending keys the file lacked.
 * It then renames the original to fileName.old and the new file to fileName.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

class KeyPairUpdate 
{
	String fileName;
	
	KeyPairUpdate(String fileName)
	{
		this.fileName = fileName;
	}
	
	String getFileName()
	{
		return fileName;
	}
	
	void update(Hashtable pairs) throws Exception
	{
		RAS.entry(RASLevel.DEBUG_MID, pairs);
		
		// Works on a copy so used entries can be removed without altering the caller's table. Keys
		// and values must be Strings, or the casts below throw.
		Hashtable temp = (Hashtable )pairs.clone();
		
		String newFileName = fileName + ".new"; //$NON-NLS-1$
		BufferedReader  sourceFile = new BufferedReader(new FileReader(fileName));
		PrintStream targetFile = new PrintStream(new FileOutputStream(newFileName));
		
		String oldFileName = fileName + ".old"; //$NON-NLS-1$
		String currLine = null;
		outerWhile:
		while( (currLine = sourceFile.readLine() ) != null)
		{	
						
			if(currLine.startsWith("#"))
			{
				
				targetFile.println(currLine);
				continue outerWhile;
			}
		
			// Only lines with '=' after at least one character can be replaced. The key is the
			// exact text before the first '=' with no trimming, so "a =1" has the key "a ".
			int equalsLocation = currLine.indexOf('=');
			if ( equalsLocation <= 0 )
			{
			
				targetFile.println(currLine);
				continue outerWhile;
			}
	
			String field = currLine.substring(0, equalsLocation);
			String value = (String )temp.get(field);
			if ( value == null )
			{
				
				targetFile.println(currLine);
				continue outerWhile;
			}	
		
		
			targetFile.println(field + "=" + value); //$NON-NLS-1$
			// Removing the key means a later duplicate line is copied unchanged and the key isn't
			// appended again. For example, lines a=1 and b=2 with pairs {b=9, c=3} give a=1, b=9,
			// c=3.
			temp.remove(field);
			
		}
		sourceFile.close();
		
			
		// Keys not found in the file are appended in Hashtable enumeration order, which is not
		// sorted.
		for ( Enumeration e = temp.keys(); e.hasMoreElements() ; )
		{
			String name = (String )e.nextElement();
	
			targetFile.println(name + "=" + (String )temp.get(name)); //$NON-NLS-1$
			
		}
		
		targetFile.close();
		
		File oldFile = new File(oldFileName);
		
		// The previous backup is deleted first because File.renameTo can fail when the target
		// exists. Each failing step throws an Exception naming the file involved.
		if ( oldFile.exists() )
		{
			if ( !oldFile.delete() )
			{
				throw new Exception("Unable to delete " + oldFileName); //$NON-NLS-1$
			}
		}
	
		File sourceHandle = new File(fileName);
		
		if ( !sourceHandle.renameTo(oldFile) )
		{
			throw new Exception("Unable to rename " + fileName + " to " + oldFileName); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	
		
		File targetHandle = new File(newFileName);
	
		if ( !targetHandle.renameTo(sourceHandle) )
		{
			throw new Exception("Unable to rename " + newFileName + " to " + fileName); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	
		RAS.exit(RASLevel.DEBUG_MID);
	}	
}
