/*
 * Remote interface of the IDM service: the neighborhood with or without LDAP settings, single
 * libraries, and authentication items by token or by LDAP bind.
 */
package filenet.vw.idm.panagon.api;

import java.rmi.Remote;

public interface IVWIDM extends Remote
{
	public BasicIDMNBH getNBH() throws Exception;

	public IFnIDMLibrary getLibrary(String id, String label, int sysType) throws Exception;

	public BasicIDMAuthItem getAuthItem(String token) throws Exception;

	public BasicIDMNBH getNBH_LDAPSettings() throws Exception;

	public BasicIDMAuthItem LDAPAuthenticate(String UserName, String Password, String ServerName, int FlagsAPI) throws Exception;

	public void unbind() throws Exception;
}
