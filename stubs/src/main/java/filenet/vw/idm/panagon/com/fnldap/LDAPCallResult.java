// Stand-in for the LDAP COM call result.
package filenet.vw.idm.panagon.com.fnldap;

public class LDAPCallResult
{
	private boolean m_bOK;
	private String m_token;
	private String m_name;
	private String m_pw;

	public LDAPCallResult(boolean bOK, String token, String name, String pw)
	{
		m_bOK = bOK;
		m_token = token;
		m_name = name;
		m_pw = pw;
	}

	public boolean isOK()
	{
		return m_bOK;
	}

	public String getToken()
	{
		return m_token;
	}

	public String getName()
	{
		return m_name;
	}

	public String getPW()
	{
		return m_pw;
	}
}
