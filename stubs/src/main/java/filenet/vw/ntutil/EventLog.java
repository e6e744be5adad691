// Stand-in for the Windows event log: each event is one line on standard error.
package filenet.vw.ntutil;

public class EventLog
{
	public void LogEvent(long id, String msg, int type)
	{
		System.err.println("EventLog type=" + type + " id=" + id + ": " + msg);
	}
}
