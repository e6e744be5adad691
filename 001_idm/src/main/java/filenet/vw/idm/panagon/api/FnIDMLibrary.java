/*
 * Exposes one library as an RMI remote object by forwarding calls to an FnLibrary COM object,
 * either the one handed in or a new one built from id and system type. The lower-case logon,
 * logoff and docClasses methods implement IVWIDMLibrary on top of the capitalized COM-style
 * methods. release ends both the RMI export and the COM object.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.panagon.com.fnnfo.FnLibrary;
import filenet.vw.idm.toolkit.IVWIDMDocClass;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * A library of the neighborhood, served over RMI on top of its COM library object.
 */
public class FnIDMLibrary extends UnicastRemoteObject implements IFnIDMLibrary
{
	private static final long serialVersionUID = 7441L;

	private String m_id;
	private String m_label;
	private FnLibrary m_comLibrary;

	/**
	 * The UnicastRemoteObject superclass constructor exports this object, which is why
	 * construction can throw RemoteException.
	 */
	public FnIDMLibrary(String id, String label, int sysType, FnLibrary comLibrary) throws RemoteException
	{
		m_id = id;
		m_label = label;
		m_comLibrary = (comLibrary != null) ? comLibrary : new FnLibrary(id, sysType);
	}

	public String getId()
	{
		return m_id;
	}

	public String getLabel()
	{
		return m_label;
	}

	public BasicIDMLogonResult Logon(String user, String pw, String group) throws Exception
	{
		return new BasicIDMLogonResult(m_comLibrary.Logon(user, pw, group));
	}

	public String getActiveUser()
	{
		return m_comLibrary.getActiveUser();
	}

	public boolean GetState(int state)
	{
		return m_comLibrary.GetState(state);
	}

	public void Logoff()
	{
		m_comLibrary.Logoff();
	}

	public void logon(String user, String pw, String group) throws Exception
	{
		// Logon reports refusal as false; this converts it into an exception naming the library id
		// and the user.
		if (!Logon(user, pw, group).getIsLoggedOn())
			throw new Exception("Logon to library " + m_id + " refused for user " + user);
	}

	public void logoff()
	{
		Logoff();
	}

	public IVWIDMDocClass[] docClasses() throws Exception
	{
		String[] names = m_comLibrary.getDocClassNames();
		// A null name list from the COM library passes through as null rather than an empty array.
		if (names == null)
			return null;
		IVWIDMDocClass[] docClasses = new IVWIDMDocClass[names.length];
		for (int i = 0; i < names.length; i++)
		{
			// Each class costs three more COM calls, for its id, its property rows and its link
			// rows.
			docClasses[i] = new BasicIDMDocClass(names[i], m_comLibrary.getDocClassId(names[i]),
				m_comLibrary.getPropertyDescriptions(names[i]), m_comLibrary.getWorkflowLinks(names[i]));
		}
		return docClasses;
	}

	/** Stops serving the library and releases its COM object. */
	public void release()
	{
		try
		{
			// Forced unexport drops the object even with calls in progress; a failure is only
			// printed, so the COM object is still released below.
			UnicastRemoteObject.unexportObject(this, true);
		}
		catch (Exception e)
		{
			VWIDMDebug.printStackTrace("FnIDMLibrary.release", e);
		}
		ComLibHelper.release(m_comLibrary);
	}
}
