/*
 * Pairs a library id, stored in name, with its library object so BasicIDMNBH can carry both and
 * release the object later.
 */
package filenet.vw.idm.panagon.api;

import java.io.Serializable;

public class BasicIDMLibrary implements Serializable
{
	private static final long serialVersionUID = 7446L;

	public String name;
	/** The library, an IFnIDMLibrary. */
	public Object item;

	public BasicIDMLibrary(String name, Object item)
	{
		this.name = name;
		this.item = item;
	}
}
