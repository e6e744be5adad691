/*
 * Process tab of the designer: it hosts the workflow pane and owns the authoring property data
 * built from the shared core data. It fills the Edit menu with Delete and Select All items and
 * routes both back to the pane through actionPerformed. It leaves the Action menu empty and has
 * nothing to notify when the tab is left.
 */
package filenet.vw.toolkit.design.canvas.process;

import filenet.vw.apps.designer.VWDesignerCoreData;
import filenet.vw.toolkit.design.mapui.VWDesignerWorkflowPane;
import filenet.vw.toolkit.design.property.VWAuthPropertyData;
import filenet.vw.toolkit.utils.resources.VWResource;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Canvas Panel for the Process tab: the workflow pane.
 */
public class VWProcessCanvasPanel extends JPanel implements IVWProcessCanvasPanel, ActionListener
{
	private VWAuthPropertyData m_authPropertyData;
	private VWDesignerWorkflowPane m_workflowPane;

	public VWProcessCanvasPanel(VWDesignerCoreData designerCoreData)
	{
		super(new BorderLayout());
		m_authPropertyData = new VWAuthPropertyData(designerCoreData);
		// m_authPropertyData is set first, so it already exists if the pane reaches it through
		// this panel while being constructed.
		m_workflowPane = new VWDesignerWorkflowPane(this);
		add(m_workflowPane, BorderLayout.CENTER);
	}

	public VWAuthPropertyData getAuthPropertyData()
	{
		return m_authPropertyData;
	}

	public void notifyListeners()
	{
	}

	public void initializeActionMenu(JMenu actionMenu)
	{
		if (actionMenu != null)
			actionMenu.removeAll();
	}

	/** The step edit actions, enabled when the displayed map is editable. */
	public void initializeEditMenu(JMenu editMenu)
	{
		if (editMenu == null)
			return;
		editMenu.removeAll();
		String[] names = { VWResource.s_delete, VWResource.s_selectAll };
		for (int i = 0; i < names.length; i++)
		{
			JMenuItem item = editMenu.add(names[i]);
			item.addActionListener(this);
			// Editability is read only when the menu is built, that is, on each switch to this
			// tab, so a later change shows only after the next switch.
			item.setEnabled(m_authPropertyData.isCurrentMapEditable());
		}
	}

	public void actionPerformed(ActionEvent event)
	{
		// Any command other than Delete selects all steps, so a third Edit item would need its own
		// branch here.
		if (VWResource.s_delete.equals(event.getActionCommand()))
			m_workflowPane.deleteSelectedSteps();
		else
			m_workflowPane.selectAllSteps();
	}

	public void releaseReferences()
	{
		m_workflowPane.releaseReferences();
	}
}
