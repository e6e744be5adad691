/*
 * Holds the user name, password and group name of one authentication as an immutable serializable
 * value, the form in which IVWIDM hands authentication items to its RMI clients.
 */
package filenet.vw.idm.panagon.api;

import java.io.Serializable;

public class BasicIDMAuthItem implements Serializable
{
	private static final long serialVersionUID = 7448L;

	private String m_userName;
	private String m_password;
	private String m_groupName;

	public BasicIDMAuthItem(String userName, String password, String groupName)
	{
		m_userName = userName;
		m_password = password;
		m_groupName = groupName;
	}

	public String getUserName()
	{
		return m_userName;
	}

	public String getPassword()
	{
		return m_password;
	}

	public String getGroupName()
	{
		return m_groupName;
	}
}
