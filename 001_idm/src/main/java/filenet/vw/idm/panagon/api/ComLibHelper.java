package filenet.vw.idm.panagon.api;

import filenet.vw.idm.panagon.com.fnnfo.ComObject;

public class ComLibHelper
{
	/** Releases a COM object, or a library served over RMI; anything else is left alone. */
	public static void release(Object comObject)
	{
		if (comObject instanceof FnIDMLibrary)
			((FnIDMLibrary)comObject).release();
		else if (comObject instanceof ComObject)
			((ComObject)comObject).release();
	}
}
