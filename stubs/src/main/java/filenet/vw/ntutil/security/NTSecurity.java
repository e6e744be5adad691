// Stand-in for the Windows security wrapper: the stand-in holds nothing to free.
package filenet.vw.ntutil.security;

public class NTSecurity
{
	public static void release()
	{
	}
}
