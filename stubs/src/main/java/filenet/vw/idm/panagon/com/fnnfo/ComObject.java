// Stand-in for a COM object of the document-management desktop: release() frees what it holds.
package filenet.vw.idm.panagon.com.fnnfo;

public class ComObject
{
	public void release()
	{
	}
}
