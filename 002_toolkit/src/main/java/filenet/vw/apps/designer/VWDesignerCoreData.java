/*
 * Bundles what both designer tabs share: the session, the application mode, one coordination event
 * notifier, the data dictionary and the process menu helper.
 */
package filenet.vw.apps.designer;

import filenet.vw.api.VWSession;
import filenet.vw.toolkit.design.property.event.VWCoordinationEventNotifier;

/**
 * What the parts of the designer share.
 */
public class VWDesignerCoreData
{
	private VWSession m_session;
	private int m_nApplicationMode;
	private VWCoordinationEventNotifier m_coordinationEventNotifier = new VWCoordinationEventNotifier();
	private VWDataDictionary m_dataDictionary;
	private VWProcessMenuHelper m_processMenuHelper;

	public VWDesignerCoreData(VWSession session, int nApplicationMode)
	{
		m_session = session;
		m_nApplicationMode = nApplicationMode;
		m_dataDictionary = new VWDataDictionary(session);
		// Must come after the dictionary, because the helper calls getDataDictionary on this
		// object while it is still being constructed and would get null before that.
		m_processMenuHelper = new VWProcessMenuHelper(this);
	}

	public VWCoordinationEventNotifier getCoordinationEventNotifier()
	{
		return m_coordinationEventNotifier;
	}

	/** The session, which also tells whether the full BPM functionality is displayed. */
	public VWSession getSessionInfo()
	{
		return m_session;
	}

	public VWDataDictionary getDataDictionary()
	{
		return m_dataDictionary;
	}

	public VWProcessMenuHelper getProcessMenuHelper()
	{
		return m_processMenuHelper;
	}

	public int getApplicationMode()
	{
		return m_nApplicationMode;
	}
}
