/*
 * Implements IVWIDMFactory on a neighborhood fetched once from the IDM service over RMI when
 * instance is called. Library lookups then run over that cached BasicIDMNBH and return its library
 * objects cast to IVWIDMLibrary.
 */
package filenet.vw.idm.toolkit;

import filenet.vw.idm.panagon.api.BasicIDMNBH;
import filenet.vw.idm.panagon.api.IVWIDM;
import filenet.vw.toolkit.utils.VWCommandLineArgs;

import java.rmi.Naming;

/**
 * Serves the libraries of the neighborhood that the IDM integration service gives.
 */
public class VWIDMBaseFactory implements IVWIDMFactory
{
	private BasicIDMNBH m_nbh;

	private VWIDMBaseFactory(BasicIDMNBH nbh)
	{
		m_nbh = nbh;
	}

	/**
	 * @param args webApp (WEB_WORKFLO), hostName and idmPort of the service.
	 */
	public static IVWIDMFactory instance(VWCommandLineArgs args) throws Exception
	{
		String webApp = args.getParameter("webApp");
		// Only WEB_WORKFLO is accepted; null or any other value throws before any network call.
		if (!"WEB_WORKFLO".equals(webApp))
			throw new Exception("Unknown web application: " + webApp);
		IVWIDM idm = (IVWIDM)Naming.lookup("rmi://" + args.getParameter("hostName") + ":"
			+ args.getParameter("idmPort") + "/IDMNeighborhood");
		return new VWIDMBaseFactory(idm.getNBH());
	}

	public IVWIDMLibrary[] getLibraries()
	{
		IVWIDMLibrary[] libraries = new IVWIDMLibrary[m_nbh.m_libraries.length];
		for (int i = 0; i < libraries.length; i++)
			libraries[i] = (IVWIDMLibrary)m_nbh.m_libraries[i].item;
		return libraries;
	}

	public IVWIDMLibrary getIDMLibrary(String id) throws Exception
	{
		for (int i = 0; i < m_nbh.m_libraries.length; i++)
		{
			// Ids match exactly and case-sensitively, the first match wins, and no match throws.
			if (m_nbh.m_libraries[i].name.equals(id))
				return (IVWIDMLibrary)m_nbh.m_libraries[i].item;
		}
		throw new Exception("Unknown library: " + id);
	}
}
