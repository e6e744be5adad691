/*
 * Edits the members of one role and shows its work baskets. setRole loads the role's members into
 * a filtered users panel and its work baskets into a two-column table. When the users panel fires
 * "selectedItems", propertyChange writes the participant names back into the role and tells the
 * roles panel that the role was modified. Until setRole is called with a role, or while the role
 * is null, edits are not written back.
 */
package filenet.vw.toolkit.design.canvas.roles;

import filenet.vw.api.VWRoleDefinition;
import filenet.vw.apps.designer.VWDesignerCoreData;
import filenet.vw.toolkit.admin.property.appspace.VWRolesPanel;
import filenet.vw.toolkit.utils.resources.VWResource;
import filenet.vw.toolkit.utils.table.VWParticipantItem;
import filenet.vw.toolkit.utils.uicontrols.security.VWFilteredUsersPanel;

import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A role's members, in a filtered users panel, and its work baskets. A member added or removed is
 * in the role at once, and the roles panel counts the role as modified.
 */
public class VWDesignerRolePropertyPanel extends JPanel implements PropertyChangeListener
{
	/**
	 * These are the column headings of the work basket table, passed again on each refresh because
	 * setDataVector replaces the column identifiers.
	 */
	private static final Object[] s_columns = { VWResource.s_queue, VWResource.s_workBasket };

	private VWFilteredUsersPanel m_usersPanel;
	private DefaultTableModel m_workBasketModel = new DefaultTableModel(s_columns, 0);
	private VWRoleDefinition m_role = null;
	private VWRolesPanel m_rolesPanel = null;

	public VWDesignerRolePropertyPanel(VWDesignerCoreData designerCoreData)
	{
		super(new GridLayout(2, 1, 6, 6));
		m_usersPanel = new VWFilteredUsersPanel(this, designerCoreData.getSessionInfo());
		m_usersPanel.addPropertyChangeListener("selectedItems", this);
		add(m_usersPanel);
		add(new JScrollPane(new JTable(m_workBasketModel)));
	}

	public void setRole(VWRoleDefinition role, VWRolesPanel rolesPanel)
	{
		m_role = role;
		m_rolesPanel = rolesPanel;
		VWParticipantItem[] members = null;
		if (role != null)
		{
			// Each member is wrapped as a participant item; a null role leaves members null, and
			// init receives that null.
			members = new VWParticipantItem[role.getMembers().length];
			for (int i = 0; i < members.length; i++)
				members[i] = new VWParticipantItem(role.getMembers()[i]);
		}
		m_usersPanel.init(members);
		refreshWorkBasketTable();
	}

	public void refreshWorkBasketTable()
	{
		m_workBasketModel.setDataVector((m_role == null) ? new Object[0][] : m_role.getWorkBaskets(), s_columns);
	}

	public void propertyChange(PropertyChangeEvent event)
	{
		if (m_role == null)
			return;
		VWParticipantItem[] members = m_usersPanel.getParticipants();
		// A null participants array becomes zero names, so the role is then set to have no
		// members.
		String[] names = new String[(members == null) ? 0 : members.length];
		for (int i = 0; i < names.length; i++)
			names[i] = members[i].getName();
		m_role.setMembers(names);
		m_rolesPanel.setRoleModified(m_role);
	}

	/** Released with its owner: detaches the users panel. */
	public void removeNotify()
	{
		m_usersPanel.removeReferences();
		super.removeNotify();
	}
}
