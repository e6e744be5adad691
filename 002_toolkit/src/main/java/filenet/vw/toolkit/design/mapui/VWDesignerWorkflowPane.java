/*
 * Shows one map's steps in a list under a map toolbar, and keeps the maps in the inherited map
 * cache: a local "Workflow" map plus "Exception" and "Terminate" as base maps. The pane registers
 * itself with the toolbar action notifier, creates a local map or deletes the displayed one on
 * those actions, and rebuilds the toolbar's map combo after each change. displayMap sets the map
 * whose steps the list shows. addStep and deleteSelectedSteps edit that map's step vector directly
 * and redisplay it, so a map must have been displayed first. releaseReferences undoes the listener
 * registration.
 */
package filenet.vw.toolkit.design.mapui;

import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWSession;
import filenet.vw.toolkit.design.canvas.process.IVWProcessCanvasPanel;
import filenet.vw.toolkit.design.mapui.resources.VWResource;
import filenet.vw.toolkit.design.palette.VWBaseStepPalettePanel;
import filenet.vw.toolkit.utils.VWMouseAdapter;
import filenet.vw.toolkit.utils.mapui.IVWToolbarActionListener;
import filenet.vw.toolkit.utils.mapui.VWBaseWorkflowPane;
import filenet.vw.toolkit.utils.mapui.VWMap;

import java.awt.BorderLayout;
import java.util.Arrays;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * The workflow pane of the Process tab: the maps toolbar over the steps of the displayed map. It
 * starts with the local map "Workflow" and the system maps as base maps.
 */
public class VWDesignerWorkflowPane extends VWBaseWorkflowPane implements IVWToolbarActionListener
{
	private static final String[] s_systemMaps = { "Exception", "Terminate" };

	private IVWProcessCanvasPanel m_processCanvasPanel;
	private VWDesignerMapToolbar m_toolbar;
	private JList m_stepList = new JList();
	private VWMap m_displayedMap = null;

	public VWDesignerWorkflowPane(IVWProcessCanvasPanel processCanvasPanel)
	{
		setLayout(new BorderLayout());
		m_processCanvasPanel = processCanvasPanel;
		m_mapCache.addMap(new VWMap(new VWMapDefinition("Workflow")));
		for (int i = 0; i < s_systemMaps.length; i++)
			m_mapCache.addBaseMap(new VWMap(new VWMapDefinition(s_systemMaps[i])));
		m_toolbarActionNotifier.addToolbarActionListener(this);

		m_toolbar = new VWDesignerMapToolbar(this, new VWBaseStepPalettePanel(), processCanvasPanel);
		m_toolbar.init();
		m_toolbar.setViewOnly(false);
		// VWMouseAdapter turns a double-click on the list into an action event for the toolbar,
		// whose command is the selected step name.
		m_stepList.addMouseListener(new VWMouseAdapter(m_toolbar));
		add(m_toolbar, BorderLayout.NORTH);
		add(new JScrollPane(m_stepList), BorderLayout.CENTER);
		m_toolbar.initMapCombo(m_mapCache.getMaps());
	}

	public VWSession getSessionInfo()
	{
		return m_processCanvasPanel.getAuthPropertyData().getDesignerCoreData().getSessionInfo();
	}

	public static boolean isSystemMap(String name)
	{
		return Arrays.asList(s_systemMaps).contains(name);
	}

	public void displayMap(Object map)
	{
		m_displayedMap = (VWMap)map;
		m_stepList.setListData(m_displayedMap.getSteps());
	}

	/**
	 * 500 asks a name and adds a local map of that name; 501 deletes the displayed map.
	 */
	public void handleToolbarAction(Object source, int actionID, Object param)
	{
		if (actionID == 500)
		{
			String name = askName(VWResource.s_submapName);
			// A blank name, or one already used by a local map, is ignored. A name that matches
			// only a base map is accepted, and the new local map then hides that base map in
			// getMaps.
			if (name != null && name.trim().length() > 0 && !m_mapCache.isEditable(name.trim()))
			{
				VWMap map = new VWMap(new VWMapDefinition(name.trim()));
				m_mapCache.addMap(map);
				m_toolbar.initMapCombo(m_mapCache.getMaps());
				m_toolbar.selectMap(map);
			}
		}
		else if (actionID == 501 && m_displayedMap != null)
		{
			// Only local maps are removed; for a base map, removeMap finds nothing and leaves the
			// cache unchanged.
			m_mapCache.removeMap(m_displayedMap.getName());
			m_toolbar.initMapCombo(m_mapCache.getMaps());
		}
	}

	public String askName(String prompt)
	{
		return JOptionPane.showInputDialog(this, prompt);
	}

	public void addStep(String name)
	{
		m_displayedMap.getSteps().add(name);
		displayMap(m_displayedMap);
	}

	public void deleteSelectedSteps()
	{
		m_displayedMap.getSteps().removeAll(m_stepList.getSelectedValuesList());
		displayMap(m_displayedMap);
	}

	public void selectAllSteps()
	{
		m_stepList.setSelectionInterval(0, m_stepList.getModel().getSize() - 1);
	}

	public void releaseReferences()
	{
		m_toolbarActionNotifier.removeToolbarActionListener(this);
		m_toolbar.removeReferences();
		m_processCanvasPanel = null;
	}
}
