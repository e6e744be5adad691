package filenet.vw.sysutils;

import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;

public class VWRegistryTool
{
	/**
	 * Binds the object on the RMI registry at the port, creating the registry when none is there.
	 */
	public static void rebind(String name, Remote obj, int port) throws Exception
	{
		Registry registry;
		try
		{
			registry = LocateRegistry.createRegistry(port);
		}
		catch (ExportException e)
		{
			registry = LocateRegistry.getRegistry(port);
		}
		registry.rebind(name, obj);
	}

	public static void unbind(String name, int port) throws Exception
	{
		LocateRegistry.getRegistry(port).unbind(name);
	}
}
