// Stand-in for the library COM object: logs users on against the neighbourhood data file and
// lists the library's document classes while logged on.
package filenet.vw.idm.panagon.com.fnnfo;

import java.io.IOException;

public class FnLibrary extends ComObject
{
	private String m_id;
	private int m_sysType;
	private String m_activeUser = null;

	public FnLibrary(String id, int sysType)
	{
		m_id = id;
		m_sysType = sysType;
	}

	public String getId()
	{
		return m_id;
	}

	public String getLabel() throws IOException
	{
		return VWIDMCOM_DLL.getString(m_id + ".label");
	}

	public int getSystemType()
	{
		return m_sysType;
	}

	public boolean Logon(String user, String pw, String group) throws IOException
	{
		String[][] users = VWIDMCOM_DLL.getTable(m_id + ".users");
		for (int i = 0; i < users.length; i++)
		{
			if (users[i][0].equals(user) && users[i][1].equals(pw))
			{
				m_activeUser = user;
				return true;
			}
		}
		return false;
	}

	public void Logoff()
	{
		m_activeUser = null;
	}

	/** State bit 1: logged on. */
	public boolean GetState(int mask)
	{
		return (mask & (m_activeUser != null ? 1 : 0)) != 0;
	}

	public String getActiveUser()
	{
		return m_activeUser;
	}

	/** Null while nobody is logged on. */
	public String[] getDocClassNames() throws IOException
	{
		return (m_activeUser == null) ? null : VWIDMCOM_DLL.getList(m_id + ".docClasses");
	}

	public String getDocClassId(String docClass) throws IOException
	{
		return VWIDMCOM_DLL.getString(m_id + "." + docClass + ".id");
	}

	/** Rows of name, label, type. */
	public String[][] getPropertyDescriptions(String docClass) throws IOException
	{
		return VWIDMCOM_DLL.getTable(m_id + "." + docClass + ".properties");
	}

	/** Rows of workflow name, link type, event. */
	public String[][] getWorkflowLinks(String docClass) throws IOException
	{
		return VWIDMCOM_DLL.getTable(m_id + "." + docClass + ".links");
	}

	public void release()
	{
		Logoff();
	}
}
