/*
 * One workflow link of a document class, holding the workflow name, type and event; the fields are
 * package-private so BasicIDMDocClass can filter on type and event directly.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.toolkit.IVWIDMLink;

import java.io.Serializable;

public class BasicIDMLink implements IVWIDMLink, Serializable
{
	private static final long serialVersionUID = 7444L;

	String m_workflowName;
	int m_type;
	int m_event;

	public BasicIDMLink(String workflowName, int type, int event)
	{
		m_workflowName = workflowName;
		m_type = type;
		m_event = event;
	}

	public String toString()
	{
		return "workflow=" + m_workflowName + ", type=" + m_type + ", event=" + m_event;
	}
}
