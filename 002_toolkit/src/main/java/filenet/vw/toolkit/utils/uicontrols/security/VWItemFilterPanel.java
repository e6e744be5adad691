/*
 * A text field with a find button at its line end. Both report their actions to actionPerformed
 * here, which sends one event to each of the panel's own listeners. Matching is left to the
 * session, so listeners fetch the result through getUserParticipantItems once the event arrives.
 */
package filenet.vw.toolkit.utils.uicontrols.security;

import filenet.vw.api.VWSession;
import filenet.vw.toolkit.utils.resources.VWResource;
import filenet.vw.toolkit.utils.table.VWParticipantItem;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A filter field and a find button: finding (or Enter in the field) fires an action event, after
 * which getUserParticipantItems gives the session's users that match the filter.
 */
public class VWItemFilterPanel extends JPanel implements ActionListener
{
	private VWSession m_vwSession;
	private Vector m_listeners = new Vector();
	private JTextField m_filterField = new JTextField();

	public VWItemFilterPanel(Container parentContainer, VWSession vwSession)
	{
		// The border layout's 3-pixel horizontal gap separates the field from the button.
		super(new BorderLayout(3, 0));
		m_vwSession = vwSession;
		JButton findButton = new JButton(VWResource.s_find);
		findButton.addActionListener(this);
		m_filterField.addActionListener(this);
		add(m_filterField, BorderLayout.CENTER);
		add(findButton, BorderLayout.LINE_END);
	}

	/**
	 * Asks the session on every call, so the result follows the field's text at that moment, not
	 * at the last event. One item is built per matching name, in the session's order, and any
	 * exception from the session passes up to the caller.
	 */
	public VWParticipantItem[] getUserParticipantItems() throws Exception
	{
		String[] users = m_vwSession.filterUsers(m_filterField.getText());
		VWParticipantItem[] items = new VWParticipantItem[users.length];
		for (int i = 0; i < users.length; i++)
			items[i] = new VWParticipantItem(users[i]);
		return items;
	}

	public void addActionListener(ActionListener listener)
	{
		m_listeners.add(listener);
	}

	public void removeActionListener(ActionListener listener)
	{
		m_listeners.remove(listener);
	}

	public void actionPerformed(ActionEvent event)
	{
		// The source is this panel, not the button or the field, so listeners need not know which
		// one was used. The command string is the filter text.
		ActionEvent filterEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, m_filterField.getText());
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((ActionListener)listeners[i]).actionPerformed(filterEvent);
	}
}
