/*
 * Caches the application spaces the session returns at construction and finds one by exact name,
 * returning null when none matches. Spaces changed on the server later are seen only by a new
 * dictionary.
 */
package filenet.vw.apps.designer;

import filenet.vw.api.VWApplicationSpaceDefinition;
import filenet.vw.api.VWSession;

/**
 * The application spaces the designer works on, fetched from the session once.
 */
public class VWDataDictionary
{
	private VWApplicationSpaceDefinition[] m_applicationSpaces;

	public VWDataDictionary(VWSession session)
	{
		m_applicationSpaces = session.fetchApplicationSpaces();
	}

	public VWApplicationSpaceDefinition[] getApplicationSpaces()
	{
		return m_applicationSpaces;
	}

	public VWApplicationSpaceDefinition getApplicationSpace(String name)
	{
		for (int i = 0; i < m_applicationSpaces.length; i++)
		{
			// Linear search, so with duplicate names the first one wins.
			if (m_applicationSpaces[i].getName().equals(name))
				return m_applicationSpaces[i];
		}
		return null;
	}
}
