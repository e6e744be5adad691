// Stand-in for the document-management desktop's COM library: "loading the DLL" reads the
// neighbourhood data file named by the system property idm.neighborhood.
package filenet.vw.idm.panagon.com.fnnfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VWIDMCOM_DLL
{
	private static Properties s_data = null;

	public static synchronized void initLibrary() throws IOException
	{
		InputStream in = new FileInputStream(System.getProperty("idm.neighborhood", "stubs/neighborhood.properties"));
		try
		{
			Properties data = new Properties();
			data.load(in);
			s_data = data;
		}
		finally
		{
			in.close();
		}
	}

	public static synchronized void deInitLibrary()
	{
		s_data = null;
	}

	public static synchronized String getString(String key) throws IOException
	{
		if (s_data == null)
			initLibrary();
		return s_data.getProperty(key);
	}

	public static String[] getList(String key) throws IOException
	{
		String value = getString(key);
		return (value == null || value.trim().length() == 0) ? new String[0] : value.trim().split("\\s*,\\s*");
	}

	/** Each list entry split at ':' into its fields. */
	public static String[][] getTable(String key) throws IOException
	{
		String[] rows = getList(key);
		String[][] table = new String[rows.length][];
		for (int i = 0; i < rows.length; i++)
			table[i] = rows[i].split(":", -1);
		return table;
	}
}
