/*
 * Drives a role canvas panel built on designer core data, read from the session file named by the
 * vw.session property. Every coordination event the core data's notifier sends is logged as "ID
 * parameter" text. The test checks that notifyListeners sends nothing until a role's membership
 * changes, then sends 761 with Claims and 771 with ClaimsQueue exactly once. It also checks that
 * incoming 761 and 770 events and a process-menu choice reload, refresh or switch what the panel
 * shows.
 */
package filenet.vw.toolkit.design.canvas.roles;

import static org.junit.Assert.assertEquals;

import filenet.vw.api.VWSession;
import filenet.vw.apps.designer.VWDesignerCoreData;
import filenet.vw.toolkit.admin.property.appspace.VWRolesPanel;
import filenet.vw.toolkit.design.property.event.IVWCoordinationEventListener;
import filenet.vw.toolkit.design.property.event.VWCoordinationEvent;
import filenet.vw.toolkit.utils.uicontrols.security.VWFilteredUsersPanelTest;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTable;

import org.junit.Test;

public class VWRoleCanvasPanelTest implements IVWCoordinationEventListener
{
	private Vector m_events = new Vector();

	public void handleCoordinationEvent(VWCoordinationEvent event)
	{
		// Events are kept as text so the whole log compares against one expected string, in the
		// order the events were sent.
		m_events.add(event.getID() + " " + event.getEventParam());
	}

	@Test
	public void eventsAndNotifyListeners() throws Exception
	{
		VWDesignerCoreData coreData = new VWDesignerCoreData(new VWSession(System.getProperty("vw.session")), 0);
		VWRoleCanvasPanel canvas = new VWRoleCanvasPanel(coreData);
		coreData.getCoordinationEventNotifier().addCoordinationEventListener(this);
		VWRolesPanel rolesPanel = (VWRolesPanel)canvas.getComponent(0);
		Vector lists = VWFilteredUsersPanelTest.find(rolesPanel, JList.class); // roles, available, selected
		JList roleList = (JList)lists.get(0);
		JTable table = (JTable)VWFilteredUsersPanelTest.find(rolesPanel, JTable.class).get(0);
		assertEquals("Claims", rolesPanel.getApplicationSpace().getName());

		canvas.notifyListeners();
		assertEquals("[]", m_events.toString());

		// removing a member changes the role
		roleList.setSelectedIndex(0);
		assertEquals(2, table.getRowCount());
		((JList)lists.get(2)).setSelectedIndex(0);
		((JButton)VWFilteredUsersPanelTest.find(rolesPanel, JButton.class).get(3)).doClick();
		assertEquals("[bob]", Arrays.asList(coreData.getDataDictionary().getApplicationSpace("Claims").getRoles()[0].getMembers()).toString());

		canvas.notifyListeners();
		assertEquals("[761 Claims, 771 ClaimsQueue]", m_events.toString());
		canvas.notifyListeners();
		// The repeat call must add nothing, so a change is reported only once.
		assertEquals(2, m_events.size());

		// 761 from elsewhere reloads only the space shown; 770 refreshes the table
		canvas.handleCoordinationEvent(new VWCoordinationEvent(this, 761, "Orders"));
		// Orders is not the space on show, so the role selection stays put.
		assertEquals(0, roleList.getSelectedIndex());
		// Writes straight into the core data's role definition. The 770 event that follows must
		// bring queue name Q into the table's second row.
		coreData.getDataDictionary().getApplicationSpace("Claims").getRoles()[0].getWorkBaskets()[1] = new String[] { "Q", "B" };
		canvas.handleCoordinationEvent(new VWCoordinationEvent(this, 770, null));
		assertEquals("Q", table.getValueAt(1, 0));
		canvas.handleCoordinationEvent(new VWCoordinationEvent(this, 761, "Claims"));
		// Reloading the space on show clears the role selection.
		assertEquals(-1, roleList.getSelectedIndex());

		// choosing another space in the process menu (703) shows its roles
		JMenu appSpaceMenu = (JMenu)coreData.getProcessMenuHelper().getProcessMenu().getItem(0);
		appSpaceMenu.getItem(1).doClick();
		assertEquals("Orders", rolesPanel.getApplicationSpace().getName());
		assertEquals("Clerk", roleList.getModel().getElementAt(0).toString());

		// a released panel hears no more events
		canvas.releaseReferences();
		// No assertion follows. The test passes as long as this click, made after the release,
		// throws nothing.
		appSpaceMenu.getItem(0).doClick();
	}
}
