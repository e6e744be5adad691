package filenet.vw.toolkit.utils.mapui;

import java.util.Vector;

/**
 * The maps of a workflow: local maps, which are editable, and the base maps it inherits.
 */
public class VWMapCache
{
	private Vector m_localMaps = new Vector();
	private Vector m_baseMaps = new Vector();

	public void addMap(VWMap map)
	{
		m_localMaps.add(map);
	}

	public void addBaseMap(VWMap map)
	{
		m_baseMaps.add(map);
	}

	public void removeMap(String name)
	{
		m_localMaps.remove(findMap(m_localMaps, name));
	}

	/** The local maps, then the base maps that no local map overrides. */
	public Vector getMaps()
	{
		Vector maps = new Vector(m_localMaps);
		for (int i = 0; i < m_baseMaps.size(); i++)
		{
			VWMap map = (VWMap)m_baseMaps.get(i);
			if (!isEditable(map.getName()))
				maps.add(map);
		}
		return maps;
	}

	public boolean isMapExist(String name, boolean bIncludeBaseMaps)
	{
		return isEditable(name) || (bIncludeBaseMaps && getBaseMap(name) != null);
	}

	public boolean isEditable(String name)
	{
		return findMap(m_localMaps, name) != null;
	}

	public VWMap getBaseMap(String name)
	{
		return findMap(m_baseMaps, name);
	}

	private static VWMap findMap(Vector maps, String name)
	{
		for (int i = 0; i < maps.size(); i++)
		{
			if (((VWMap)maps.get(i)).getName().equals(name))
				return (VWMap)maps.get(i);
		}
		return null;
	}
}
