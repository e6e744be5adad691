/*
 * Runs the IDM RMI server. The constructor reads the port from the registry, binds this object and
 * an NT utility service on that port, starts a session manager thread, and then fetches and
 * releases a neighborhood to prove the COM library loads. Remote callers use getNBH, getLibrary,
 * getAuthItem and LDAPAuthenticate, and the two authentication methods return null instead of
 * throwing when a session call fails. unbind undoes the setup and ends the process.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.panagon.com.fnldap.FnLDAPSess;
import filenet.vw.idm.panagon.com.fnldap.LDAPCallResult;
import filenet.vw.idm.panagon.com.fnnfo.SessionManagerKeeper;
import filenet.vw.idm.panagon.com.fnnfo.VWIDMCOM_DLL;
import filenet.vw.idm.panagon.com.sessshr.FnSessShr;
import filenet.vw.ntutil.RegKey;
import filenet.vw.ntutil.security.NTSecurity;
import filenet.vw.ntutil.security.base.VWNTUtil;
import filenet.vw.sysutils.VWRegistryTool;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class VWIDM extends UnicastRemoteObject implements IVWIDM {
	private static final long serialVersionUID = 7440L;

	public static String _get_FILE_DATE() {
		return "$Date:   21 Jan 2008 15:22:52  $";
	}

	public static String _get_FILE_AUTHOR() {
		return "$Author:   jdoe  $";
	}

	public static String _get_FILE_REVISION() {
		return "$Revision:   1.11  $";
	}

	// -----------------------------------------------
	// bind and retrieve IDM's RMI service info
	// -----------------------------------------------
	private static String gIDMSvcName = "IDMNeighborhood";
	/**
	 * This is only the default, because the constructor overwrites it with the registry value and
	 * unbind later reads it to unbind both services.
	 */
	private static int gPort = 32771;
	private static String gNTUtil = "VWNTUtil";

	private SessionManagerKeeper sessMgrThread = null;	//maintain close sessions, defunct session, server session...

	/**
	 * Constructor: reads the port from the registry, binds the IDM and NT utility
	 * RMI services, starts the session manager thread and checks that the
	 * neighborhood can be loaded.
	 * 
	 * @throws RemoteException
	 *             the remote exception
	 * @throws Exception
	 *             the exception
	 */
	public VWIDM() throws java.rmi.RemoteException, java.lang.Exception {
		// retrieve IDM service info from registry
		RegKey regKey = new RegKey(1,
			"System\\CurrentControlSet\\Services\\VWServices\\Parameters\\Static\\IDM", 2);

		// Both services bound below share the port read here, with 32771 passed as the fallback
		// value.
		gPort = regKey.getIntValue("port", 32771);
		// bindService also initialises the COM library, and that must happen before the
		// neighborhood probe further down.
		bindService(gIDMSvcName, gPort, this);

		// NT utility
		VWNTUtil aNTSvc = new VWNTUtil(); // RMI service
		VWNTUtil.bindService(gNTUtil, gPort, aNTSvc);

		// Session Manager: keep session
		sessMgrThread = new SessionManagerKeeper();
		// The thread starts before the probe, so it is already running if the probe throws and
		// construction fails.
		sessMgrThread.start();

		// Load and initialize VWIDMCOM.dll
		{
			VWIDMDebug.println("See if we can load the VWIDMCOM.dll");
			// If no neighborhood can be produced, this throws out of the constructor, and main
			// logs the failure and exits with code 101.
			BasicIDMNBH nbh = getNBH();
			VWIDMDebug.println("Neighborhood = " + nbh.label);
			// The probe is only needed to prove loading works, so it is released at once.
			nbh.release();
			nbh = null;
		}

		regKey = null;
		aNTSvc = null;

	}

	/**
	 * Gets the NBH by calling FnIDMNeighborhood.
	 * 
	 * @return the neighborhood
	 * @throws RemoteException
	 *             the remote exception
	 * @throws Exception
	 *             the exception
	 */
	public synchronized BasicIDMNBH getNBH() throws java.rmi.RemoteException, java.lang.Exception {
		VWIDMDebug.println("Getting NBH");
		// Passing false selects the plain neighborhood, while getNBH_LDAPSettings passes true.
		return FnIDMNeighborhood.getNBH(false);
	}

	public IFnIDMLibrary getLibrary(String id, String label, int sysType) throws java.rmi.RemoteException,
		java.lang.Exception {
		// Builds the library wrapper straight from the caller's values without consulting a
		// neighborhood, and the fourth argument stays null.
		FnIDMLibrary lib = new FnIDMLibrary(id, label, sysType, null);
		return lib;
	}

	public BasicIDMAuthItem getAuthItem(String token) throws java.rmi.RemoteException, java.lang.Exception {
		FnSessShr sess = null;
		try {
			sess = new FnSessShr();
			// The token is loaded into the shared-session object first, and the name, password and
			// group are then read back from it.
			sess.putToken(token);
			String name = sess.getUserName();
			String pw = sess.getPassword();
			String group = sess.getGroupName();
			return new BasicIDMAuthItem(name, pw, group);
		} catch (Exception e) {
			VWIDMDebug.println("VWIDM:getAuthItem catch Exception:" + e.getMessage());
			return null;
		} finally {
			// This runs on both the success path and the null-returning path, so the session
			// object is released on every call.
			ComLibHelper.release(sess);
		}
	}

	public BasicIDMNBH getNBH_LDAPSettings() throws java.rmi.RemoteException, java.lang.Exception {
		VWIDMDebug.println("Getting NBH LDAPSettings");
		return FnIDMNeighborhood.getNBH(true);
	}

	public BasicIDMAuthItem LDAPAuthenticate(String UserName, String Password, String ServerName, int FlagsAPI)
		throws java.rmi.RemoteException, java.lang.Exception {
		String pw_key = "<LDAP_SESSION_KEY>";
		FnLDAPSess sess = null;
		LDAPCallResult callResult = null;
		try {
			sess = new FnLDAPSess();
			// This is a two-step exchange: Authenticate yields a token, and Get_Credential
			// resolves that token with the same key into a name and password. A failed result at
			// either step returns null.
			callResult = sess.Authenticate(UserName, Password, ServerName, pw_key);
			if (!callResult.isOK())
				return null;

			callResult = sess.Get_Credential(callResult.getToken(), pw_key, FlagsAPI);
			if (!callResult.isOK())
				return null;

			// LDAP results carry no group, so the group is null.
			BasicIDMAuthItem res = new BasicIDMAuthItem(callResult.getName(), callResult.getPW(), null);
			VWIDMDebug.println("LDAPAuthenticate got " + res.getUserName());
			return res;
		} catch (Exception e) {
			VWIDMDebug.println("VWIDM:LDAPAuthenticate catch Exception:" + e.getMessage());
			return null;
		} finally {
			ComLibHelper.release(sess);
		}

	}

	public static void bindService(String theName, int thePort, VWIDM theObject) throws Exception {
		try {
			VWIDMDebug.println("Entering VWIDM.bindService " + theName + " @ " + Integer.toString(thePort));
			VWRegistryTool.rebind(theName, theObject, thePort);
			VWIDMDebug.eventLog(1, theName + " bound to port: " + thePort);
			VWIDMCOM_DLL.initLibrary();
		} catch (Exception e) {
			String s = "Cannot bind VWIDM, exception=" + e.getMessage() + ", " +
				"please configure the Integeration Service via eProcess Services Administration tool " +
				"to use a different port.";
			VWIDMDebug.eventLog(2, s);
			// Any failure here, including one from library initialisation, is logged as a bind
			// failure and rethrown to the constructor.
			throw e;
		}
	}

	// unbind the services and shut down
	public void unbind() throws java.rmi.RemoteException, java.lang.Exception {
		// Teardown runs in reverse of construction: unbind both services, release NT security,
		// stop the session thread, then de-initialise the COM library.
		unbindService(gIDMSvcName, gPort);
		VWNTUtil.unbindService(gNTUtil, gPort);
		NTSecurity.release();

		// terminate the session manager thread
		if (sessMgrThread != null) {
			VWIDMDebug.println("Terminating Session Manager Thread.");
			sessMgrThread.destroy();
			try {
				// The pause gives the destroyed thread a second before the library is
				// de-initialised, and an interrupted sleep is ignored.
				Thread.sleep(1000); // give the session manager a little time to terminate
			} catch (Exception e) {
			}
		}

		VWIDMCOM_DLL.deInitLibrary();
		VWIDMDebug.eventLog(1, "VWIDM terminated normally.");
		// The process exits here, so this method never returns normally.
		System.exit(0);
	}

	public static void unbindService(String theName, int thePort) {
		try {
			VWRegistryTool.unbind(theName, thePort);
			VWIDMDebug.eventLog(1, theName + " is unbound from port: " + thePort);
		} catch (Exception e) {
			// Unbind failures are only logged, so shutdown carries on with the remaining steps.
			VWIDMDebug.printStackTrace("unbindService", e);
		}
	}

	// main method
	public static void main(String[] args) {
		try {
			new VWIDM();
		} catch (Exception e) {
			VWIDMDebug.eventLog(2, "VWIDM terminated abnormally.  Exception="
				+ ((e == null) ? "NULL EX" : e.getMessage()));
			e.printStackTrace();
			System.exit(101);
		}
	}
}
