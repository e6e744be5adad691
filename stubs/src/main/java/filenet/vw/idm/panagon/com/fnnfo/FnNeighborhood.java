// Stand-in for the neighbourhood COM object: reads the neighbourhood data file.
package filenet.vw.idm.panagon.com.fnnfo;

import java.io.IOException;

public class FnNeighborhood extends ComObject
{
	public String getLabel() throws IOException
	{
		return VWIDMCOM_DLL.getString("label");
	}

	public String getId() throws IOException
	{
		return VWIDMCOM_DLL.getString("id");
	}

	public String getLDAPServer() throws IOException
	{
		return VWIDMCOM_DLL.getString("ldapServer");
	}

	public FnLibrary[] getLibraries() throws IOException
	{
		String[] ids = VWIDMCOM_DLL.getList("libraries");
		FnLibrary[] libraries = new FnLibrary[ids.length];
		for (int i = 0; i < ids.length; i++)
			libraries[i] = new FnLibrary(ids[i], Integer.parseInt(VWIDMCOM_DLL.getString(ids[i] + ".sysType")));
		return libraries;
	}
}
