/*
 * Copies the COM neighborhood's label, id, libraries and, on request, its LDAP server into a
 * serializable BasicIDMNBH, wrapping each COM library in a new FnIDMLibrary keyed by its id.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.panagon.com.fnnfo.FnLibrary;
import filenet.vw.idm.panagon.com.fnnfo.FnNeighborhood;

public class FnIDMNeighborhood
{
	/**
	 * Reads the neighborhood and its libraries from the COM neighborhood; the LDAP server only
	 * when asked.
	 */
	public static BasicIDMNBH getNBH(boolean bLDAPSettings) throws Exception
	{
		FnNeighborhood comNBH = new FnNeighborhood();
		try
		{
			BasicIDMNBH nbh = new BasicIDMNBH();
			nbh.label = comNBH.getLabel();
			nbh.id = comNBH.getId();
			if (bLDAPSettings)
				nbh.ldapServer = comNBH.getLDAPServer();
			FnLibrary[] libraries = comNBH.getLibraries();
			nbh.m_libraries = new BasicIDMLibrary[libraries.length];
			for (int i = 0; i < libraries.length; i++)
			{
				FnLibrary lib = libraries[i];
				nbh.m_libraries[i] = new BasicIDMLibrary(lib.getId(),
					new FnIDMLibrary(lib.getId(), lib.getLabel(), lib.getSystemType(), lib));
			}
			return nbh;
		}
		finally
		{
			// The COM neighborhood is released on success and on failure alike; the library
			// objects taken from it stay alive inside their FnIDMLibrary wrappers until
			// BasicIDMNBH.release.
			ComLibHelper.release(comNBH);
		}
	}
}
