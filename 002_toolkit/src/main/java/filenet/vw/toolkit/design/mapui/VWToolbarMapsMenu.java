/*
 * Lists the toolbar's maps as radio items in one button group, each labelled with its name and the
 * icon from VWDesignerMapNameUtil; picking an item calls the toolbar's selectMap. initMapsMenu
 * rebuilds the items and returns the map to select, which findMapMenuItem and getSelectedMap read
 * back from the items. These lookups cast every component to VWMapMenuItem, so no other kind of
 * component may be added.
 */
package filenet.vw.toolkit.design.mapui;

import filenet.vw.toolkit.design.canvas.process.IVWProcessCanvasPanel;
import filenet.vw.toolkit.utils.mapui.VWMap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPopupMenu;

/**
 * The maps popup of the toolbar: choosing a map selects it on the toolbar.
 */
public class VWToolbarMapsMenu extends JPopupMenu implements ActionListener
{
	private VWDesignerMapToolbar m_toolbar;

	public VWToolbarMapsMenu(IVWProcessCanvasPanel processCanvasPanel, VWDesignerMapToolbar toolbar)
	{
		m_toolbar = toolbar;
	}

	/**
	 * Lists the maps, each with its icon. The selected map stays selected, else the first is.
	 * @return the selected map.
	 */
	public VWMap initMapsMenu(Vector maps)
	{
		// The selection is read before removeAll, which discards the items that hold it.
		VWMap selectedMap = getSelectedMap();
		removeAll();
		ButtonGroup buttonGroup = new ButtonGroup();
		VWDesignerMapNameUtil nameUtil = new VWDesignerMapNameUtil(m_toolbar.getWorkflowPane().getMapCache());
		for (int i = 0; i < maps.size(); i++)
		{
			VWMap map = (VWMap)maps.get(i);
			VWMapMenuItem item = new VWMapMenuItem(map, nameUtil.getMapIcon(map));
			item.addActionListener(this);
			buttonGroup.add(item);
			add(item);
		}
		// Matching is by name. If "Workflow" was selected and the maps are now [A, Workflow],
		// Workflow stays selected; if "Workflow" is gone, the first item, A, is selected; with no
		// maps, null is returned.
		VWMapMenuItem item = (selectedMap != null) ? findMapMenuItem(selectedMap.getName()) : null;
		if (item == null && getComponentCount() > 0)
			item = (VWMapMenuItem)getComponent(0);
		if (item == null)
			return null;
		item.setSelected(true);
		return item.getMap();
	}

	public VWMapMenuItem findMapMenuItem(String mapName)
	{
		for (int i = 0; i < getComponentCount(); i++)
		{
			VWMapMenuItem item = (VWMapMenuItem)getComponent(i);
			if (item.getMap().getName().equals(mapName))
				return item;
		}
		return null;
	}

	public VWMap getSelectedMap()
	{
		for (int i = 0; i < getComponentCount(); i++)
		{
			VWMapMenuItem item = (VWMapMenuItem)getComponent(i);
			if (item.isSelected())
				return item.getMap();
		}
		return null;
	}

	public void actionPerformed(ActionEvent event)
	{
		m_toolbar.selectMap(((VWMapMenuItem)event.getSource()).getMap());
	}

	public void releaseReferences()
	{
		for (int i = 0; i < getComponentCount(); i++)
			((VWMapMenuItem)getComponent(i)).removeActionListener(this);
		removeAll();
		m_toolbar = null;
	}
}
