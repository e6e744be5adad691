/*
 * Carries a neighborhood's label, id, optional LDAP server and libraries; release frees each
 * library object through ComLibHelper and then drops the array.
 */
package filenet.vw.idm.panagon.api;

import java.io.Serializable;

public class BasicIDMNBH implements Serializable
{
	private static final long serialVersionUID = 7445L;

	public String label = null;
	public String id = null;
	public String ldapServer = null;
	public BasicIDMLibrary[] m_libraries = null;

	public void release()
	{
		// The null check makes a repeated release, or one on an empty holder, do nothing.
		for (int i = 0; m_libraries != null && i < m_libraries.length; i++)
			ComLibHelper.release(m_libraries[i].item);
		m_libraries = null;
	}
}
