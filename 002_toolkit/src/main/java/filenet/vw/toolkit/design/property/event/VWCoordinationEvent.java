/*
 * An event with a source, an integer ID and a parameter object, built by the notifier and passed
 * unchanged to each listener.
 */
package filenet.vw.toolkit.design.property.event;

import java.util.EventObject;

public class VWCoordinationEvent extends EventObject
{
	private int m_nID;
	private Object m_eventParam;

	public VWCoordinationEvent(Object source, int nID, Object eventParam)
	{
		super(source);
		m_nID = nID;
		m_eventParam = eventParam;
	}

	public int getID()
	{
		return m_nID;
	}

	public Object getEventParam()
	{
		return m_eventParam;
	}
}
