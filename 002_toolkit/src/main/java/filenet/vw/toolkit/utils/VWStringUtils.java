package filenet.vw.toolkit.utils;

public class VWStringUtils
{
	/** Compares ignoring case; null sorts first. */
	public static int compare(String a, String b)
	{
		if (a == null || b == null)
			return (a == null ? 0 : 1) - (b == null ? 0 : 1);
		return a.compareToIgnoreCase(b);
	}
}
