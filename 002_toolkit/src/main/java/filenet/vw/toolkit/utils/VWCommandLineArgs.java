/*
 * Parses arguments that start with "/" into a name-to-value table. If /inputfile was given, each
 * line of that file is then read into the same table, and a later entry overwrites an earlier one
 * of the same name.
 */
package filenet.vw.toolkit.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Command line arguments: /name=value and /flag, and name=value lines of the file /inputfile=F.
 */
public class VWCommandLineArgs
{
	private Hashtable m_args = new Hashtable();

	public VWCommandLineArgs(String[] args) throws IOException
	{
		for (int i = 0; args != null && i < args.length; i++)
		{
			if (args[i].startsWith("/"))
				put(args[i].substring(1));
		}
		String inputFile = getParameter("inputfile");
		if (inputFile != null)
		{
			BufferedReader reader = new BufferedReader(new FileReader(inputFile));
			try
			{
				for (String line = reader.readLine(); line != null; line = reader.readLine())
					put(line.trim());
			}
			finally
			{
				reader.close();
			}
		}
	}

	private void put(String arg)
	{
		// The split is at the first '=': "a=b=c" maps a to "b=c", and "flag" maps to "", so
		// isPresent returns true while getParameter returns "".
		int nIndex = arg.indexOf('=');
		if (nIndex < 0)
			m_args.put(arg, "");
		else
			m_args.put(arg.substring(0, nIndex), arg.substring(nIndex + 1));
	}

	public boolean isPresent(String name)
	{
		return m_args.containsKey(name);
	}

	public String getParameter(String name)
	{
		return (String)m_args.get(name);
	}

	public String getParameter(String name, String defaultValue)
	{
		String value = getParameter(name);
		return (value == null) ? defaultValue : value;
	}
}
