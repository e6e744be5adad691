package filenet.vw.idm.panagon.api;

import filenet.vw.ntutil.EventLog;
import filenet.vw.ntutil.RegKey;

public class VWIDMDebug
{
	/** Prints only when the registry value debugLevel under the IDM key is above 0. */
	public static void println(String str)
	{
		RegKey regKey = new RegKey(1, "System\\CurrentControlSet\\Services\\VWServices\\Parameters\\Static\\IDM", 2);
		if (regKey.getIntValue("debugLevel", 0) > 0)
			System.out.println(str);
	}

	public static void printStackTrace(String where, Exception e)
	{
		System.err.println(where + ":");
		e.printStackTrace();
	}

	/**
	 * @param type 1 information, 2 error.
	 */
	public static void eventLog(int type, String msg)
	{
		if (type == 2)
			new EventLog().LogEvent(-536870910L, msg, 1);
		else
			new EventLog().LogEvent(0x60000001L, msg, 4);
	}
}
