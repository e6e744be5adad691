/*
 * Holds the map cache given at construction in a protected field.
 */
package filenet.vw.toolkit.utils.mapui;

public class VWMapNameUtil
{
	protected VWMapCache m_mapCache = null;

	public VWMapNameUtil(VWMapCache mapCache)
	{
		m_mapCache = mapCache;
	}
}
