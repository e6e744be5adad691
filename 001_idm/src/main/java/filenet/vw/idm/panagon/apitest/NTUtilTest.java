/*
 * Exercises the registry and event-log helpers by hand. main lists the service keys, sets a debug
 * level under the IDM key, lists them again, waits for a key press, deletes the IDM key, lists
 * router subkeys and values, and writes one error and one info event. explore walks a key tree
 * depth first, and any failure is printed before the program exits with code 0.
 */
package filenet.vw.idm.panagon.apitest;

import filenet.vw.ntutil.EventLog;
import filenet.vw.ntutil.RegKey;

public class NTUtilTest {

	public static final String VWIDMSvcRegKey = 
		"System\\CurrentControlSet\\Services\\VWServices\\Parameters\\Static\\IDM";
	public static final String VWSvcRegKey = 
		"System\\CurrentControlSet\\Services\\VWServices\\Parameters\\Static";
	public static final String RouterRegKey = 
		"System\\CurrentControlSet\\Services\\VWServices\\Parameters\\Routers";
	public static final String RtVWSvcRegKey = 
		"System\\CurrentControlSet\\Services\\VWServices";


	/**
	 * Event-log failures are swallowed so logging never interrupts the caller, and EL_error does
	 * the same.
	 */
	public static void EL_info(String msg) {
		try {
			EventLog log = new EventLog();
			log.LogEvent(0x60000001L, msg, 4);
		} catch (Throwable t) {
		}
	}

	public static void EL_error(String msg) {
		try {
			EventLog log = new EventLog();
			log.LogEvent(-536870910L, msg, 1);
		} catch (Throwable t) {
		}
	}

	public static void explore(RegKey regKey) {
		if (regKey == null)
			return;
		System.out.println(regKey.toString());
		
		// get attributes
		String[] values = regKey.getValueNames();
		// A null name array counts as empty, both here and for the subkeys below.
		int nValues = (values == null) ? 0 : values.length;
		for (int i = 0; i < nValues; ++i)
			System.out.println("\tValue=" + values[i]);

		// explore subkeys
		RegKey[] subKeys = regKey.getSubKeys();
		int nSubKeys = (subKeys == null) ? 0 : subKeys.length;
		for (int i = 0; i < nSubKeys; ++i)
			explore(subKeys[i]);

		// Each key is closed only after all of its subkeys have been explored and closed.
		regKey.close();
	}

	public static void main(String[] args) {
		try {
			// VWIDMReg explore
			explore(new RegKey(1, RtVWSvcRegKey, 2));
	
			// VWIDMReg set & commit
			RegKey regKey = new RegKey(1, VWIDMSvcRegKey, 7);
			regKey.setValue("debugLevel", 5);
			regKey.close();
	
			System.out.println("Check for IDM...");
			explore(new RegKey(1, RtVWSvcRegKey, 2));
			
			System.out.println("press any key");
			System.in.read();

			// VWIDM delete
			regKey = new RegKey(1, VWSvcRegKey, 7);
			// The delete waits for the key press, so the second listing still includes the IDM key
			// with its new debugLevel.
			regKey.deleteSubKey("IDM");
			regKey.close();

			// VWIDMReg subkey loop
			regKey = new RegKey(1, RouterRegKey, 2);
			
			String[] routers = null;
			try {
				routers = regKey.getSubKeyNames();
			} catch (Throwable t) {
				// fall back to a RegKey instance created through the class loader
				regKey.close();
				// If reading subkey names fails, the key is reopened through a reflectively loaded
				// RegKey with the same arguments and the read is retried once. A second failure
				// reaches the outer catch.
				Class regKeyClass = NTUtilTest.class.getClassLoader().
						loadClass("filenet.vw.ntutil.RegKey");
				regKey = (RegKey) regKeyClass.getConstructor(int.class, String.class, int.class).
						newInstance(1, RouterRegKey, 2);
				routers = regKey.getSubKeyNames();
			}
			
			int nRouters = (routers == null) ? 0 : routers.length;
			for (int i = 0; i < nRouters; ++i)
				System.out.println("Routers " + i + "=" + routers[i]);
			
			String[] values = regKey.getValueNames();
			int nValues = (values == null) ? 0 : values.length;
			for (int i = 0; i < nValues; ++i)
				System.out.println("Values " + i + "=" + values[i]);
			regKey.close();
			
			// VWEventLog
			EL_error("JD:This is my ERROR!");
			EL_info("JD:This is my info!");
		} catch (Throwable e) {
			System.out.println("I'm here..");
			e.printStackTrace();
		}
		System.exit(0);
	}

}
