// Stand-in for the Windows utility RMI service: an RMI object bound on the registry at a port.
package filenet.vw.ntutil.security.base;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

public class VWNTUtil extends UnicastRemoteObject
{
	public VWNTUtil() throws RemoteException
	{
	}

	public static void bindService(String name, int port, Remote obj) throws Exception
	{
		LocateRegistry.getRegistry(port).rebind(name, obj);
	}

	public static void unbindService(String name, int port) throws Exception
	{
		LocateRegistry.getRegistry(port).unbind(name);
	}
}
