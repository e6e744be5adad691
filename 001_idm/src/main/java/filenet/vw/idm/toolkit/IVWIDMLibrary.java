package filenet.vw.idm.toolkit;

import java.rmi.Remote;

/**
 * A library; Remote, since the IDM service serves its libraries over RMI.
 */
public interface IVWIDMLibrary extends Remote
{
	public String getId() throws Exception;

	/** A refused logon throws. */
	public void logon(String user, String pw, String group) throws Exception;

	public void logoff() throws Exception;

	public IVWIDMDocClass[] docClasses() throws Exception;
}
