/*
 * Holds a participant name. Equality, hashing and display all use that name, so two items with the
 * same name count as one in collections.
 */
package filenet.vw.toolkit.utils.table;

/**
 * A user or group, by name.
 */
public class VWParticipantItem
{
	private String m_name;

	public VWParticipantItem(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public boolean equals(Object item)
	{
		return (item instanceof VWParticipantItem) && m_name.equals(((VWParticipantItem)item).m_name);
	}

	public int hashCode()
	{
		return m_name.hashCode();
	}

	public String toString()
	{
		return m_name;
	}
}
