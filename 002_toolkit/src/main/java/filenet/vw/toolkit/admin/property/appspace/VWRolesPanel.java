/*
 * Shows the roles of one application space in a list next to a role property panel and tracks
 * which roles have changed. Selecting a role passes it, together with this panel, to the property
 * panel; setRoleModified records a role once, getModifiedQueueNames collects the distinct queues
 * of those roles' work baskets, and resetModifiedFlag forgets them. The modified set is not
 * cleared by setApplicationSpace, so it spans switches between spaces until it is reset.
 */
package filenet.vw.toolkit.admin.property.appspace;

import filenet.vw.api.VWApplicationSpaceDefinition;
import filenet.vw.api.VWRoleDefinition;
import filenet.vw.api.VWSession;
import filenet.vw.apps.designer.VWDataDictionary;
import filenet.vw.toolkit.design.canvas.roles.VWDesignerRolePropertyPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The roles of an application space: the role chosen in the list is shown in the role property
 * panel. Roles changed since the last reset count as modified.
 */
public class VWRolesPanel extends JPanel implements ListSelectionListener
{
	private VWDataDictionary m_dataDictionary;
	private VWDesignerRolePropertyPanel m_rolePropertyPanel;
	private VWApplicationSpaceDefinition m_applicationSpace = null;
	private JList m_roleList = new JList();
	private Vector m_modifiedRoles = new Vector();

	public VWRolesPanel(VWSession sessionInfo, VWDataDictionary dataDictionary, VWDesignerRolePropertyPanel rolePropertyPanel)
	{
		super(new BorderLayout(6, 6));
		m_dataDictionary = dataDictionary;
		m_rolePropertyPanel = rolePropertyPanel;
		m_roleList.addListSelectionListener(this);
		add(new JScrollPane(m_roleList), BorderLayout.LINE_START);
		add(rolePropertyPanel, BorderLayout.CENTER);
	}

	public void setApplicationSpace(VWApplicationSpaceDefinition applicationSpace)
	{
		m_applicationSpace = applicationSpace;
		// A null space shows an empty list instead of calling getRoles on null.
		m_roleList.setListData((applicationSpace == null) ? new Object[0] : applicationSpace.getRoles());
		// The property panel is emptied so it does not keep showing a role from the previous
		// space.
		m_rolePropertyPanel.setRole(null, this);
	}

	public VWApplicationSpaceDefinition getApplicationSpace()
	{
		return m_applicationSpace;
	}

	public void setRoleModified(VWRoleDefinition role)
	{
		// Vector.contains compares with equals, so a role is recorded once however often it
		// changes.
		if (!m_modifiedRoles.contains(role))
			m_modifiedRoles.add(role);
	}

	public boolean isModified()
	{
		return !m_modifiedRoles.isEmpty();
	}

	/** The queues of the work baskets of the modified roles, each once. */
	public String[] getModifiedQueueNames()
	{
		Vector queueNames = new Vector();
		for (int i = 0; i < m_modifiedRoles.size(); i++)
		{
			String[][] workBaskets = ((VWRoleDefinition)m_modifiedRoles.get(i)).getWorkBaskets();
			for (int w = 0; w < workBaskets.length; w++)
			{
				// Column 0 of each work-basket row is taken as the queue name; two modified roles
				// that both have a basket on queue Q1 yield Q1 once, in first-seen order.
				if (!queueNames.contains(workBaskets[w][0]))
					queueNames.add(workBaskets[w][0]);
			}
		}
		return (String[])queueNames.toArray(new String[queueNames.size()]);
	}

	public void resetModifiedFlag()
	{
		m_modifiedRoles.clear();
	}

	/** Reloads the application space when the event names the one shown. */
	public void handleAppSpaceChangeEvent(String name)
	{
		// Events for other spaces, or any event while no space is shown, are ignored; if the
		// reloaded space no longer exists the list empties.
		if (m_applicationSpace != null && m_applicationSpace.getName().equals(name))
			setApplicationSpace(m_dataDictionary.getApplicationSpace(name));
	}

	public void valueChanged(ListSelectionEvent event)
	{
		// Intermediate events while the selection is still moving are skipped, so the property
		// panel updates once per choice; an empty selection passes null.
		if (!event.getValueIsAdjusting())
			m_rolePropertyPanel.setRole((VWRoleDefinition)m_roleList.getSelectedValue(), this);
	}
}
