/*
 * Checks the registry and event-log helpers of NTUtilTest and the registry switch in
 * VWIDMDebug.println, capturing the printed output and comparing it exactly.
 */
package filenet.vw.idm.panagon.apitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import filenet.vw.idm.panagon.api.VWIDMDebug;
import filenet.vw.ntutil.RegKey;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RegistryAndEventLogTest
{
	@Test
	public void exploreListsKeysAndValues() throws Exception
	{
		RegKey key = new RegKey(1, "Test\\Routers\\R1", 7);
		key.setValue("port", 32776);
		key.close();
		String out = IDMServiceTest.captureOut(new Runnable()
		{
			public void run()
			{
				NTUtilTest.explore(new RegKey(1, "Test", 2));
			}
		});
		// The expected text shows explore walking depth-first from the start key, printing each
		// key path with slashes and then its values as tab-indented Value= lines.
		assertEquals("/Test\n/Test/Routers\n/Test/Routers/R1\n\tValue=port\n", out);
		// Deleting the Routers subtree leaves the Test key with no subkeys, as the next line
		// checks, so a rerun sees no leftover keys.
		new RegKey(1, "Test", 7).deleteSubKey("Routers");
		assertEquals(0, new RegKey(1, "Test", 2).getSubKeyNames().length);
	}

	@Test
	public void eventsGoToStandardError()
	{
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try
		{
			NTUtilTest.EL_error("bad");
			NTUtilTest.EL_info("good");
		}
		finally
		{
			System.setErr(err);
		}
		// The two calls print to standard error in order, one line each with type, id and message.
		assertEquals("EventLog type=1 id=-536870910: bad\nEventLog type=4 id=1610612737: good\n", buffer.toString());
	}

	@Test
	public void debugLinesOnlyAboveLevelZero()
	{
		Runnable debug = new Runnable()
		{
			public void run()
			{
				VWIDMDebug.println("debug line");
			}
		};
		RegKey key = new RegKey(1, NTUtilTest.VWIDMSvcRegKey, 7);
		// println opens the registry key on every call, so each change of debugLevel takes effect
		// at the next capture.
		key.setValue("debugLevel", 0);
		assertEquals("", IDMServiceTest.captureOut(debug));
		key.setValue("debugLevel", 5);
		assertEquals("debug line\n", IDMServiceTest.captureOut(debug));
		// Setting debugLevel back to 0 keeps other tests from printing debug lines.
		key.setValue("debugLevel", 0);
	}
}
