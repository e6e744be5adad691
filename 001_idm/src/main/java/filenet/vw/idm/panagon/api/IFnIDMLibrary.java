/*
 * Remote library interface that adds COM-style label, logon, active-user, state and logoff calls
 * to IVWIDMLibrary; Logon reports refusal in its result.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.toolkit.IVWIDMLibrary;

public interface IFnIDMLibrary extends IVWIDMLibrary
{
	public String getLabel() throws Exception;

	public BasicIDMLogonResult Logon(String user, String pw, String group) throws Exception;

	public String getActiveUser() throws Exception;

	public boolean GetState(int state) throws Exception;

	public void Logoff() throws Exception;
}
