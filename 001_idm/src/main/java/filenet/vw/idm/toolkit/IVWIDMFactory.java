/*
 * Source of libraries, either all of them or one by id.
 */
package filenet.vw.idm.toolkit;

public interface IVWIDMFactory
{
	public IVWIDMLibrary[] getLibraries() throws Exception;

	public IVWIDMLibrary getIDMLibrary(String id) throws Exception;
}
