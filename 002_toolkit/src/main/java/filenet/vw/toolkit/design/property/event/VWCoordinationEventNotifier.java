/*
 * Keeps registered listeners in a vector and sends each event to them in registration order.
 */
package filenet.vw.toolkit.design.property.event;

import java.util.Vector;

/**
 * Sends coordination events between the parts of the designer.
 */
public class VWCoordinationEventNotifier
{
	private Vector m_listeners = new Vector();

	/**
	 * A listener added twice receives each event twice.
	 */
	public void addCoordinationEventListener(IVWCoordinationEventListener listener)
	{
		m_listeners.add(listener);
	}

	public void removeCoordinationEventListener(IVWCoordinationEventListener listener)
	{
		m_listeners.remove(listener);
	}

	public void sendCoordinationEvent(Object source, int nID, Object eventParam)
	{
		VWCoordinationEvent event = new VWCoordinationEvent(source, nID, eventParam);
		// Looping over a snapshot lets a listener add or remove listeners during dispatch without
		// disturbing this loop.
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((IVWCoordinationEventListener)listeners[i]).handleCoordinationEvent(event);
	}
}
