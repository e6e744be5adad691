// Stand-in for the LDAP session COM object: a simple bind through JNDI to ldap://server, whose
// credential is kept under a token for the given key.
package filenet.vw.idm.panagon.com.fnldap;

import filenet.vw.idm.panagon.com.fnnfo.ComObject;

import java.util.Hashtable;
import java.util.UUID;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

public class FnLDAPSess extends ComObject
{
	private Hashtable m_credentials = new Hashtable();

	public LDAPCallResult Authenticate(String user, String pw, String server, String key)
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + server);
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, user);
		env.put(Context.SECURITY_CREDENTIALS, pw);
		try
		{
			new InitialDirContext(env).close();
		}
		catch (NamingException e)
		{
			return new LDAPCallResult(false, null, null, null);
		}
		String token = UUID.randomUUID().toString();
		m_credentials.put(token, new String[] { user, pw, key });
		return new LDAPCallResult(true, token, null, null);
	}

	public LDAPCallResult Get_Credential(String token, String key, int flags)
	{
		String[] credential = (String[])m_credentials.get(token);
		if (credential == null || !credential[2].equals(key))
			return new LDAPCallResult(false, null, null, null);
		return new LDAPCallResult(true, token, credential[0], credential[1]);
	}

	public void release()
	{
		m_credentials.clear();
	}
}
