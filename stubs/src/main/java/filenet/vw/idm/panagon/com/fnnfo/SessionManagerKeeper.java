// Stand-in for the COM session keeper thread: it runs until destroy().
package filenet.vw.idm.panagon.com.fnnfo;

public class SessionManagerKeeper extends Thread
{
	private volatile boolean m_bRunning = true;

	public void run()
	{
		while (m_bRunning)
		{
			try
			{
				Thread.sleep(1000);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	public void destroy()
	{
		m_bRunning = false;
		interrupt();
	}
}
