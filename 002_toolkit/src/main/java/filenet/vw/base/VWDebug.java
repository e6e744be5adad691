/*
 * Logs any throwable by printing its stack trace to standard error.
 */
package filenet.vw.base;

public class VWDebug
{
	public static void logException(Throwable e)
	{
		e.printStackTrace();
	}
}
