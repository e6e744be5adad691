/*
 * Builds one document class from the string rows a library reports and answers IVWIDMDocClass
 * queries on it. The constructor turns each property row into a BasicIDMPropertyDescription and
 * each link row into a BasicIDMLink, and getWorkflowLinks later filters those links.
 * FnIDMLibrary.docClasses creates one of these per class name.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.toolkit.IVWIDMDocClass;
import filenet.vw.idm.toolkit.IVWIDMLink;
import filenet.vw.idm.toolkit.IVWIDMPropertyDescription;

import java.io.Serializable;
import java.util.Vector;

public class BasicIDMDocClass implements IVWIDMDocClass, Serializable
{
	private static final long serialVersionUID = 7442L;

	private String m_name;
	private String m_id;
	private BasicIDMPropertyDescription[] m_propertyDescriptions;
	private BasicIDMLink[] m_links;

	/**
	 * @param properties rows of name, label, type.
	 * @param links rows of workflow name, link type, event.
	 */
	public BasicIDMDocClass(String name, String id, String[][] properties, String[][] links)
	{
		m_name = name;
		m_id = id;
		m_propertyDescriptions = new BasicIDMPropertyDescription[properties.length];
		for (int i = 0; i < properties.length; i++)
			m_propertyDescriptions[i] = new BasicIDMPropertyDescription(properties[i][0], properties[i][1], properties[i][2]);
		m_links = new BasicIDMLink[links.length];
		for (int i = 0; i < links.length; i++)
			m_links[i] = new BasicIDMLink(links[i][0], Integer.parseInt(links[i][1]), Integer.parseInt(links[i][2]));
	}

	public String getName()
	{
		return m_name;
	}

	public String getId()
	{
		return m_id;
	}

	public IVWIDMPropertyDescription[] getPropertyDescriptions()
	{
		// Returns the internal array itself, so writing into it changes this document class.
		return m_propertyDescriptions;
	}

	/** The links of that type and event; -1 matches any. */
	public IVWIDMLink[] getWorkflowLinks(int type, int event)
	{
		Vector links = new Vector();
		for (int i = 0; i < m_links.length; i++)
		{
			// For example type 1 with event -1 keeps every link of type 1 whatever its event, and
			// -1 for both keeps all links in their original order.
			if ((type == -1 || type == m_links[i].m_type) && (event == -1 || event == m_links[i].m_event))
				links.add(m_links[i]);
		}
		// No match gives an empty array, never null.
		return (IVWIDMLink[])links.toArray(new IVWIDMLink[links.size()]);
	}
}
