/*
 * Wraps the boolean outcome of a library logon in a serializable object so it can be returned over
 * RMI.
 */
package filenet.vw.idm.panagon.api;

import java.io.Serializable;

public class BasicIDMLogonResult implements Serializable
{
	private static final long serialVersionUID = 7447L;

	private boolean m_bIsLoggedOn;

	public BasicIDMLogonResult(boolean bIsLoggedOn)
	{
		m_bIsLoggedOn = bIsLoggedOn;
	}

	public boolean getIsLoggedOn()
	{
		return m_bIsLoggedOn;
	}
}
