/*
 * A radio menu item labelled with a map's name and icon that keeps the map, so the chosen item can
 * hand it back.
 */
package filenet.vw.toolkit.design.mapui;

import filenet.vw.toolkit.utils.mapui.VWMap;

import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

public class VWMapMenuItem extends JRadioButtonMenuItem
{
	private VWMap m_map;

	public VWMapMenuItem(VWMap map, Icon icon)
	{
		super(map.getName(), icon);
		m_map = map;
	}

	public VWMap getMap()
	{
		return m_map;
	}
}
