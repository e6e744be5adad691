// Stand-in for the workflow server's application space definition.
package filenet.vw.api;

public class VWApplicationSpaceDefinition
{
	private String m_name;
	private VWRoleDefinition[] m_roles;

	public VWApplicationSpaceDefinition(String name, VWRoleDefinition[] roles)
	{
		m_name = name;
		m_roles = roles;
	}

	public String getName()
	{
		return m_name;
	}

	public VWRoleDefinition[] getRoles()
	{
		return m_roles;
	}
}
