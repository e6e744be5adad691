/*
 * Exercises the filtered users panel against the user list in the session file named by
 * vw.session. The panel's field, buttons and lists are found by class with find, not through the
 * panel's API. The test checks find, add, add all, remove and init by reading the chosen
 * participants back through getParticipants.
 */
package filenet.vw.toolkit.utils.uicontrols.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import filenet.vw.api.VWSession;
import filenet.vw.toolkit.utils.table.VWParticipantItem;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class VWFilteredUsersPanelTest
{
	/** The components of exactly that class below the container, in depth-first order. */
	public static Vector find(Container container, Class type)
	{
		Vector found = new Vector();
		for (int i = 0; i < container.getComponentCount(); i++)
		{
			Component c = container.getComponent(i);
			// Matching is by exact class, so subclasses of the type are not collected. Tests index
			// into the result, so its order matters.
			if (c.getClass() == type)
				found.add(c);
			// Every component that is a Container is searched, which includes Swing components
			// nested inside other controls.
			if (c instanceof Container)
				found.addAll(find((Container)c, type));
		}
		return found;
	}

	static String names(VWParticipantItem[] items)
	{
		// Keeps null apart from an empty array, which would print as [].
		return (items == null) ? null : Arrays.asList(items).toString();
	}

	@Test
	public void findAddAddAllAndRemoveUsers() throws Exception
	{
		VWFilteredUsersPanel panel = new VWFilteredUsersPanel(new JPanel(), new VWSession(System.getProperty("vw.session")));
		JTextField filter = (JTextField)find(panel, JTextField.class).get(0);
		Vector buttons = find(panel, JButton.class); // find, add all, add, remove
		JList available = (JList)find(panel, JList.class).get(0);
		// Nothing is chosen yet, so getParticipants must give null, not an empty array.
		assertNull(panel.getParticipants());

		filter.setText("");
		((JButton)buttons.get(0)).doClick();
		assertEquals("[Admin, alice, bob, carol, dave]", Arrays.asList(((javax.swing.DefaultListModel)available.getModel()).toArray()).toString());
		// Index 2 is bob in the list just checked.
		available.setSelectedIndex(2);
		((JButton)buttons.get(2)).doClick();
		assertEquals("[bob]", names(panel.getParticipants()));

		// a refilter keeps what is selected
		filter.setText("C");
		((JButton)buttons.get(0)).doClick();
		((JButton)buttons.get(1)).doClick();
		assertEquals("[bob, carol]", names(panel.getParticipants()));
		// Filter C matches only carol here. Add all moves carol to the chosen list, which leaves
		// the available list empty.
		assertEquals(0, available.getModel().getSize());

		// removed users do not return to the available list
		JList selected = (JList)find(panel, JList.class).get(1);
		selected.setSelectedIndex(0);
		((JButton)buttons.get(3)).doClick();
		assertEquals("[carol]", names(panel.getParticipants()));
		assertEquals(0, available.getModel().getSize());

		// init replaces the chosen participants instead of adding to them.
		panel.init(new VWParticipantItem[] { new VWParticipantItem("dave") });
		assertEquals("[dave]", names(panel.getParticipants()));
	}
}
