// Stand-in for the workflow server's map definition.
package filenet.vw.api;

public class VWMapDefinition
{
	private String m_name;

	public VWMapDefinition(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}
}
