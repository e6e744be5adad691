/*
 * Command-line RMI client for the IDM server. It looks up the IDMNeighborhood service, prints the
 * neighborhood, tries an Admin logon on each library and logs off again. When given the shutdown
 * flag, it asks the server to unbind. println(String) prefixes a timestamp and drops null or empty
 * text.
 */
package filenet.vw.idm.panagon.apitest;

import filenet.vw.idm.panagon.api.BasicIDMLibrary;
import filenet.vw.idm.panagon.api.BasicIDMLogonResult;
import filenet.vw.idm.panagon.api.BasicIDMNBH;
import filenet.vw.idm.panagon.api.IFnIDMLibrary;
import filenet.vw.idm.panagon.api.IVWIDM;

import java.rmi.Naming;
import java.rmi.UnmarshalException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class test_2 {

	public static void println() {
		System.out.println();
	}

	public static void println(String str) {
		if (str != null && str.length() > 0)
		{
			SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");
			System.out.println(dateFormatter.format(new Date()) + " " + str);
		}
	}

	public static void main(String[] args) {
		try {
			IVWIDM gVWIDM = null;					// handle to the IDM RMI server
			BasicIDMNBH gNBH = null;
			String hostName = "localhost";			// Host name
			String port = "5011";
			boolean shutdown = false;

			if (args != null)
				System.out.println("Got arguments, length = " + args.length);
			
			// The first argument is a host name, or x to keep localhost and request shutdown, and
			// the second overrides port 5011. For example, "x 32771" shuts down a local server on
			// port 32771.
			if (args != null && args.length >= 2)
				port = args[1];
			
			if (args != null && args.length >= 1) {
				if (args[0].equalsIgnoreCase("x"))
					shutdown = true;
				else
					hostName = args[0];
			}

			String lookupHost = "rmi://" + hostName + ":" + port + "/IDMNeighborhood";

			gVWIDM = (IVWIDM) Naming.lookup(lookupHost);
			try {
				gNBH = gVWIDM.getNBH();
			}
			catch (UnmarshalException ue) {
				System.out.println("Can't get NBH try again!");
				gNBH = gVWIDM.getNBH();
			}
			println("Neighborhood label=" + gNBH.label + ", id=" + gNBH.id);
			
			// Get some libraries handles
			BasicIDMLibrary[] res = gNBH.m_libraries;
			if (res != null && res.length > 0) {
				IFnIDMLibrary lib;
				BasicIDMLogonResult logonRes;
				println("Got libraries!");
				for (int i = 0 ; i < res.length; i++)
				{
					println("Library name = " + res[i].name);
					lib = (IFnIDMLibrary)res[i].item;
					println("Library label = " + lib.getLabel());
					// Logs on as Admin with two empty strings, and only a successful logon is
					// followed by the state check and Logoff.
					logonRes = lib.Logon("Admin", "", "");
					if (logonRes.getIsLoggedOn()) {
						System.out.println("YES, I COULD LOGON...as " + lib.getActiveUser());
						if (lib.GetState(1))
							System.out.println("TRUELY LOGGED on!!");
						lib.Logoff();
					}
				}				
			}

			if (shutdown) {
				System.out.println("unbound server!");
				gVWIDM.unbind();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
