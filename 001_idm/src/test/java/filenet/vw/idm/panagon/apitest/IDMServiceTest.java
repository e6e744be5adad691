/*
 * Starts the IDM service in-process on a free port and drives it the ways clients do: through the
 * test_2 console client, directly through IVWIDM and IFnIDMLibrary, against an in-memory LDAP
 * directory, and through DocClassInfo over VWIDMBaseFactory. The port is written to the service's
 * registry key before VWIDM is created, and all tests share the one stub looked up in
 * startService. Tests that check printed output swap System.out through captureOut, which
 * RegistryAndEventLogTest also uses.
 */
package filenet.vw.idm.panagon.apitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import filenet.vw.idm.panagon.api.BasicIDMAuthItem;
import filenet.vw.idm.panagon.api.IFnIDMLibrary;
import filenet.vw.idm.panagon.api.IVWIDM;
import filenet.vw.idm.panagon.api.VWIDM;
import filenet.vw.idm.test.testtool.DocClassInfo;
import filenet.vw.idm.toolkit.VWIDMBaseFactory;
import filenet.vw.ntutil.RegKey;
import filenet.vw.toolkit.utils.VWCommandLineArgs;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Naming;

import org.junit.BeforeClass;
import org.junit.Test;

/** The IDM service started on a free port, and its clients' paths through it. */
public class IDMServiceTest
{
	private static String s_port;
	private static IVWIDM s_idm;

	@BeforeClass
	public static void startService() throws Exception
	{
		// Binding port 0 lets the operating system choose a free port; the socket is closed at
		// once so that port can be handed to the service.
		ServerSocket socket = new ServerSocket(0);
		s_port = String.valueOf(socket.getLocalPort());
		socket.close();
		RegKey regKey = new RegKey(1, NTUtilTest.VWIDMSvcRegKey, 7);
		// The port goes into the service's registry key before VWIDM is created, and the lookup
		// below uses the same port.
		regKey.setValue("port", Integer.parseInt(s_port));
		regKey.close();
		new VWIDM();
		s_idm = (IVWIDM)Naming.lookup("rmi://localhost:" + s_port + "/IDMNeighborhood");
	}

	static String captureOut(Runnable run)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends every println straight into the buffer, and restoring the stream in
		// finally keeps later output on the console even when run throws.
		System.setOut(new PrintStream(buffer, true));
		try
		{
			run.run();
		}
		finally
		{
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void clientListsAndLogsOnToLibraries()
	{
		String out = captureOut(new Runnable()
		{
			public void run()
			{
				test_2.main(new String[] { "localhost", s_port });
			}
		});
		assertTrue(out, out.contains("Neighborhood label=Main Neighborhood, id=1"));
		assertTrue(out, out.contains("Library label = Archive"));
		// Lib1 takes Admin with an empty password; Lib2 refuses it, so one logon only
		assertEquals(out, 1, out.split("YES, I COULD LOGON...as Admin").length - 1);
		assertTrue(out, out.contains("TRUELY LOGGED on!!"));
	}

	@Test
	public void libraryAuthItemAndLDAPSettings() throws Exception
	{
		// Lib2 refuses the empty password and accepts its own, and state 1 reads true between that
		// logon and Logoff.
		IFnIDMLibrary lib = s_idm.getLibrary("Lib2", "Archive", 2);
		assertFalse(lib.Logon("Admin", "", "").getIsLoggedOn());
		assertTrue(lib.Logon("Admin", "archive", "").getIsLoggedOn());
		assertTrue(lib.GetState(1));
		lib.Logoff();
		assertFalse(lib.GetState(1));

		// A known token yields its stored user, password and group, and an unknown one yields null
		// rather than an exception.
		BasicIDMAuthItem item = s_idm.getAuthItem("T100");
		assertEquals("alice", item.getUserName());
		assertEquals("secret", item.getPassword());
		assertEquals("Staff", item.getGroupName());
		assertNull(s_idm.getAuthItem("T999"));

		// Only getNBH_LDAPSettings fills ldapServer and plain getNBH leaves it null, which
		// corresponds to the bLDAPSettings flag of FnIDMNeighborhood.getNBH.
		assertNull(s_idm.getNBH().ldapServer);
		assertEquals("localhost:10389", s_idm.getNBH_LDAPSettings().ldapServer);
	}

	@Test
	public void ldapAuthenticate() throws Exception
	{
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// These bind credentials are the only account the in-memory directory knows.
		config.addAdditionalBindCredentials("cn=admin", "secret");
		// Port 0 on the loopback address lets the directory pick a free port, which getListenPort
		// reads back.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.startListening();
		try
		{
			String address = "127.0.0.1:" + server.getListenPort();
			// A good bind returns the given name and password as the item; a wrong or empty
			// password is expected to return null.
			BasicIDMAuthItem item = s_idm.LDAPAuthenticate("cn=admin", "secret", address, 0);
			assertEquals("cn=admin", item.getUserName());
			assertEquals("secret", item.getPassword());
			assertNull(s_idm.LDAPAuthenticate("cn=admin", "wrong", address, 0));
			assertNull(s_idm.LDAPAuthenticate("cn=admin", "", address, 0));
		}
		finally
		{
			// Shutting down with connections closed frees the port even when an assertion above
			// fails.
			server.shutDown(true);
		}
	}

	@Test
	public void docClassInfoShowsDocumentClasses() throws Exception
	{
		// The static factory is set before the DocClassInfo objects below are constructed, and the
		// arguments use the /name=value form with the three parameters VWIDMBaseFactory.instance
		// reads.
		DocClassInfo.m_idmFactory = VWIDMBaseFactory.instance(new VWCommandLineArgs(new String[] {
			"/webApp=WEB_WORKFLO", "/idmPort=" + s_port, "/hostName=localhost" }));
		// Lib1 accepts Admin with an empty password, as in the console client test.
		final DocClassInfo info = new DocClassInfo("Lib1", "Admin", "", "");
		String out = captureOut(new Runnable()
		{
			public void run()
			{
				try
				{
					info.showThem();
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
		info.logoff();
		assertTrue(out, out.contains("DocClass name= Invoice, id=101"));
		assertTrue(out, out.contains("[1]: id=Vendor, display name=Vendor name, type desc=String"));
		assertTrue(out, out.contains("[0]:workflow=Invoice approval, type=1, event=2"));
		assertTrue(out, out.contains("DocClass name= Contract, id=102"));

		// Each row pairs a library with a password expected to fail: Lib2 with a wrong one, and
		// the unknown id LibX.
		String[][] refused = { { "Lib2", "wrong" }, { "LibX", "" } };
		for (int i = 0; i < refused.length; i++)
		{
			try
			{
				new DocClassInfo(refused[i][0], "Admin", refused[i][1], "");
				fail(refused[i][0]);
			}
			catch (Exception expected)
			{
			}
		}
		try
		{
			// Any webApp other than WEB_WORKFLO is rejected before host or port are read, so those
			// arguments can be left out.
			VWIDMBaseFactory.instance(new VWCommandLineArgs(new String[] { "/webApp=OTHER" }));
			fail();
		}
		catch (Exception expected)
		{
		}
	}
}
