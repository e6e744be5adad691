/*
 * Passes toolbar actions to registered listeners in the order they were added. A listener added
 * twice is called twice, and remove takes out only its first entry.
 */
package filenet.vw.toolkit.utils.mapui;

import java.util.Vector;

public class VWToolbarActionNotifier
{
	private Vector m_listeners = new Vector();

	public void addToolbarActionListener(IVWToolbarActionListener listener)
	{
		m_listeners.add(listener);
	}

	public void removeToolbarActionListener(IVWToolbarActionListener listener)
	{
		m_listeners.remove(listener);
	}

	public void notifyToolbarAction(Object source, int actionID)
	{
		notifyToolbarAction(source, actionID, null);
	}

	public void notifyToolbarAction(Object source, int actionID, Object param)
	{
		// The loop works on a copy, so a listener that adds or removes listeners while it handles
		// an action does not disturb the loop.
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((IVWToolbarActionListener)listeners[i]).handleToolbarAction(source, actionID, param);
	}
}
