/*
 * Builds a workflow pane around a process canvas, read from the session file named by vw.session.
 * askName is overridden so that each test sets the name-prompt answer through m_answer. The test
 * listens on the pane's toolbar notifier, so action 502 records the map name it carries. The tests
 * reach into the toolbar's package-visible fields to check which map is selected, whether it is
 * editable and when delete is enabled. They also drive new and delete, and check the icon the name
 * utility gives each map name.
 */
package filenet.vw.toolkit.design.mapui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWSession;
import filenet.vw.apps.designer.VWDesignerCoreData;
import filenet.vw.toolkit.design.canvas.process.VWProcessCanvasPanel;
import filenet.vw.toolkit.utils.mapui.IVWToolbarActionListener;
import filenet.vw.toolkit.utils.mapui.VWMap;
import filenet.vw.toolkit.utils.mapui.VWMapCache;

import java.awt.event.ActionEvent;

import org.junit.Before;
import org.junit.Test;

public class VWDesignerMapToolbarTest implements IVWToolbarActionListener
{
	/**
	 * Returned by the overridden askName; it stays null until a test sets it.
	 */
	private String m_answer = null;
	private Object m_selectedMapName = null;
	private VWDesignerWorkflowPane m_pane;
	private VWDesignerMapToolbar m_toolbar;

	public void handleToolbarAction(Object source, int actionID, Object param)
	{
		// Only action 502 is recorded here; every other action ID is ignored.
		if (actionID == 502)
			m_selectedMapName = param;
	}

	@Before
	public void createPane() throws Exception
	{
		VWDesignerCoreData coreData = new VWDesignerCoreData(new VWSession(System.getProperty("vw.session")), 0);
		m_pane = new VWDesignerWorkflowPane(new VWProcessCanvasPanel(coreData))
		{
			public String askName(String prompt)
			{
				return m_answer;
			}
		};
		m_pane.getToolbarActionNotifier().addToolbarActionListener(this);
		m_toolbar = (VWDesignerMapToolbar)m_pane.getComponent(0);
	}

	private void choose(String mapName)
	{
		// One click must both fire 502 with the name and make that map the menu's selected map.
		m_toolbar.m_mapsMenu.findMapMenuItem(mapName).doClick();
		assertEquals(mapName, m_selectedMapName);
		assertEquals(mapName, m_toolbar.m_mapsMenu.getSelectedMap().getName());
	}

	@Test
	public void selectionSetsEditStateAndDelete()
	{
		assertTrue(m_toolbar.m_authPropertyData.isCurrentMapEditable());
		// Workflow is local but has no base map to fall back on
		assertFalse(m_toolbar.m_deleteMapButton.isEnabled());

		choose("Terminate");
		assertFalse(m_toolbar.m_authPropertyData.isCurrentMapEditable());
		assertFalse(m_toolbar.m_deleteMapButton.isEnabled());

		// Giving Workflow a base map is what must let delete become enabled for it.
		m_pane.getMapCache().addBaseMap(new VWMap(new VWMapDefinition("Workflow")));
		choose("Workflow");
		assertTrue(m_toolbar.m_deleteMapButton.isEnabled());

		// a double-clicked step named like a map goes to that map
		m_toolbar.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Exception"));
		assertEquals("Exception", m_selectedMapName);
	}

	@Test
	public void newAndDeleteSubmapThroughNotifier()
	{
		// Action 500, sent through the notifier with an empty answer, must leave the maps menu at
		// three components.
		m_answer = "";
		m_pane.getToolbarActionNotifier().notifyToolbarAction(m_toolbar, 500);
		assertEquals(3, m_toolbar.m_mapsMenu.getComponentCount());

		m_answer = "Review";
		// With a real name, the new map Review must be selected, editable in the cache and
		// deletable.
		m_toolbar.m_newMapButton.doClick();
		assertEquals("Review", m_selectedMapName);
		assertTrue(m_pane.getMapCache().isEditable("Review"));
		assertTrue(m_toolbar.m_deleteMapButton.isEnabled());

		// Deleting Review removes it from the cache and selects Workflow again.
		m_toolbar.m_deleteMapButton.doClick();
		assertFalse(m_pane.getMapCache().isMapExist("Review", true));
		assertEquals("Workflow", m_selectedMapName);
	}

	@Test
	public void mapIconKinds()
	{
		// A fresh cache, apart from the pane, in which only Workflow and Terminate are added.
		VWMapCache cache = new VWMapCache();
		cache.addMap(new VWMap(new VWMapDefinition("Workflow")));
		cache.addMap(new VWMap(new VWMapDefinition("Terminate")));
		VWDesignerMapNameUtil nameUtil = new VWDesignerMapNameUtil(cache);
		// Pairs each map name with the end of its expected icon's file name. The check uses
		// endsWith on the icon description, so only that ending matters.
		String[][] icons = { { "Workflow", "blank.gif" }, { "Terminate", "overridden.gif" },
			{ "Exception", "inherited.gif" }, { "Unknown", "blank.gif" } };
		for (int i = 0; i < icons.length; i++)
			assertTrue(icons[i][0], nameUtil.getMapIcon(icons[i][0]).getDescription().endsWith(icons[i][1]));
	}
}
