// Stand-in for the shared-session COM object: tokens are looked up in the neighbourhood data file.
package filenet.vw.idm.panagon.com.sessshr;

import filenet.vw.idm.panagon.com.fnnfo.ComObject;
import filenet.vw.idm.panagon.com.fnnfo.VWIDMCOM_DLL;

public class FnSessShr extends ComObject
{
	private String[] m_session = null;

	public void putToken(String token) throws Exception
	{
		String[][] session = VWIDMCOM_DLL.getTable("token." + token);
		if (session.length != 1 || session[0].length != 3)
			throw new Exception("Unknown session token: " + token);
		m_session = session[0];
	}

	public String getUserName()
	{
		return m_session[0];
	}

	public String getPassword()
	{
		return m_session[1];
	}

	public String getGroupName()
	{
		return m_session[2];
	}

	public void release()
	{
		m_session = null;
	}
}
