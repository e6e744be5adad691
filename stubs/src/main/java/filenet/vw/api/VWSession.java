// Stand-in for the workflow server session: users, the full-functionality setting and the
// application spaces are read from a data file (stubs/session.properties).
package filenet.vw.api;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

public class VWSession
{
	private Properties m_data = new Properties();

	public VWSession(String dataFile) throws IOException
	{
		InputStream in = new FileInputStream(dataFile);
		try
		{
			m_data.load(in);
		}
		finally
		{
			in.close();
		}
	}

	private String[] getList(String key)
	{
		String value = m_data.getProperty(key, "").trim();
		return (value.length() == 0) ? new String[0] : value.split("\\s*,\\s*");
	}

	public boolean getDisplayFullBPMFunctionality()
	{
		return Boolean.valueOf(m_data.getProperty("displayFullBPMFunctionality")).booleanValue();
	}

	/** The users whose names start with the pattern, ignoring case; an empty pattern matches all. */
	public String[] filterUsers(String pattern)
	{
		Vector matches = new Vector();
		String[] users = getList("users");
		for (int i = 0; i < users.length; i++)
		{
			if (users[i].toLowerCase().startsWith(pattern.toLowerCase()))
				matches.add(users[i]);
		}
		return (String[])matches.toArray(new String[matches.size()]);
	}

	/** Each call reads new definitions, as a fetch from the server would. */
	public VWApplicationSpaceDefinition[] fetchApplicationSpaces()
	{
		String[] names = getList("applicationSpaces");
		VWApplicationSpaceDefinition[] spaces = new VWApplicationSpaceDefinition[names.length];
		for (int i = 0; i < names.length; i++)
		{
			String[] roleNames = getList(names[i] + ".roles");
			VWRoleDefinition[] roles = new VWRoleDefinition[roleNames.length];
			for (int r = 0; r < roleNames.length; r++)
			{
				String key = names[i] + "." + roleNames[r];
				String[] baskets = getList(key + ".workBaskets");
				String[][] workBaskets = new String[baskets.length][];
				for (int b = 0; b < baskets.length; b++)
					workBaskets[b] = baskets[b].split("/");
				roles[r] = new VWRoleDefinition(roleNames[r], getList(key + ".members"), workBaskets);
			}
			spaces[i] = new VWApplicationSpaceDefinition(names[i], roles);
		}
		return spaces;
	}
}
