// Stand-in for the workflow server's role definition: members and work baskets (queue, basket).
package filenet.vw.api;

public class VWRoleDefinition
{
	private String m_name;
	private String[] m_members;
	private String[][] m_workBaskets;

	public VWRoleDefinition(String name, String[] members, String[][] workBaskets)
	{
		m_name = name;
		m_members = members;
		m_workBaskets = workBaskets;
	}

	public String getName()
	{
		return m_name;
	}

	public String[] getMembers()
	{
		return m_members;
	}

	public void setMembers(String[] members)
	{
		m_members = members;
	}

	/** Rows of queue name, work basket name. */
	public String[][] getWorkBaskets()
	{
		return m_workBaskets;
	}

	public String toString()
	{
		return m_name;
	}
}
