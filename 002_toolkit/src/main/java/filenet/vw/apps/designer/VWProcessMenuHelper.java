/*
 * Builds the Process menu with an Application Space submenu holding one radio item per space in
 * the data dictionary, the first one selected. Choosing an item looks the space up again by its
 * name and broadcasts the change through the shared coordination notifier so other parts of the
 * designer can follow it.
 */
package filenet.vw.apps.designer;

import filenet.vw.api.VWApplicationSpaceDefinition;
import filenet.vw.toolkit.utils.resources.VWResource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * The process menu: choosing an application space selects it and sends event 703.
 */
public class VWProcessMenuHelper implements ActionListener
{
	private VWDesignerCoreData m_designerCoreData;
	private VWApplicationSpaceDefinition m_selectedApplicationSpace = null;
	private JMenu m_processMenu = new JMenu(VWResource.s_process);

	public VWProcessMenuHelper(VWDesignerCoreData designerCoreData)
	{
		m_designerCoreData = designerCoreData;
		JMenu appSpaceMenu = new JMenu(VWResource.s_applicationSpace);
		ButtonGroup buttonGroup = new ButtonGroup();
		VWApplicationSpaceDefinition[] spaces = designerCoreData.getDataDictionary().getApplicationSpaces();
		for (int i = 0; i < spaces.length; i++)
		{
			// Only the first item starts selected, which matches the initial
			// m_selectedApplicationSpace below, and the ButtonGroup keeps one item selected at a
			// time.
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(spaces[i].getName(), i == 0);
			item.addActionListener(this);
			buttonGroup.add(item);
			appSpaceMenu.add(item);
		}
		// With no spaces the submenu stays empty and the selection stays null.
		if (spaces.length > 0)
			m_selectedApplicationSpace = spaces[0];
		m_processMenu.add(appSpaceMenu);
	}

	public JMenu getProcessMenu()
	{
		return m_processMenu;
	}

	public VWApplicationSpaceDefinition getSelectedApplicationSpaceDefinition()
	{
		return m_selectedApplicationSpace;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The action command defaults to the item's text, the space name; a name with no match
		// sets the selection to null, and the event is still sent.
		m_selectedApplicationSpace = m_designerCoreData.getDataDictionary().getApplicationSpace(event.getActionCommand());
		m_designerCoreData.getCoordinationEventNotifier().sendCoordinationEvent(this, 703, event.getActionCommand());
	}
}
