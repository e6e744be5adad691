// Stand-in for the Windows registry wrapper: keys and values are kept in java.util.prefs user nodes.
package filenet.vw.ntutil;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class RegKey
{
	private Preferences m_node;

	public RegKey(int hive, String path, int access)
	{
		// A Windows registry key opens in the given hive with the given access. This stub ignores
		// both and puts every key under the Java preferences user root.
		m_node = Preferences.userRoot().node(path.replace('\\', '/'));
	}

	private RegKey(Preferences node)
	{
		m_node = node;
	}

	public int getIntValue(String name, int defaultValue)
	{
		return m_node.getInt(name, defaultValue);
	}

	public void setValue(String name, int value)
	{
		m_node.putInt(name, value);
	}

	public String[] getValueNames()
	{
		try
		{
			return m_node.keys();
		}
		catch (BackingStoreException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public String[] getSubKeyNames()
	{
		try
		{
			return m_node.childrenNames();
		}
		catch (BackingStoreException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public RegKey[] getSubKeys()
	{
		String[] names = getSubKeyNames();
		RegKey[] subKeys = new RegKey[names.length];
		for (int i = 0; i < names.length; i++)
			subKeys[i] = new RegKey(m_node.node(names[i]));
		return subKeys;
	}

	public void deleteSubKey(String name) throws BackingStoreException
	{
		m_node.node(name).removeNode();
		m_node.flush();
	}

	public void close()
	{
		try
		{
			m_node.flush();
		}
		catch (BackingStoreException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public String toString()
	{
		return m_node.absolutePath();
	}
}
