/*
 * A panel with one step button, which initialize places into the owning map toolbar. When the
 * authoring data marks the current map editable, pressing the button asks for a step name and adds
 * the trimmed name to the workflow pane's displayed map. initialize must run before the button is
 * pressed, and the owner's workflow pane must be a VWDesignerWorkflowPane.
 */
package filenet.vw.toolkit.design.palette;

import filenet.vw.toolkit.design.mapui.VWDesignerWorkflowPane;
import filenet.vw.toolkit.design.mapui.resources.VWResource;
import filenet.vw.toolkit.design.property.VWAuthPropertyData;
import filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The step palette: its button asks a step name and adds the step to the displayed map when that
 * map is editable.
 */
public class VWBaseStepPalettePanel extends JPanel implements ActionListener
{
	protected VWAuthPropertyData m_authPropertyData = null;
	protected VWBaseMapToolbar m_owner = null;
	protected JButton m_stepButton = new JButton(VWResource.s_step);

	public void initialize(VWAuthPropertyData authPropertyData, VWBaseMapToolbar owner)
	{
		m_authPropertyData = authPropertyData;
		m_owner = owner;
		m_stepButton.addActionListener(this);
		add(m_stepButton);
		owner.add(this);
	}

	public void actionPerformed(ActionEvent event)
	{
		if (m_authPropertyData.isCurrentMapEditable())
		{
			VWDesignerWorkflowPane workflowPane = (VWDesignerWorkflowPane)m_owner.getWorkflowPane();
			String name = workflowPane.askName(VWResource.s_stepName);
			// A cancelled prompt (null) or a blank name adds nothing.
			if (name != null && name.trim().length() > 0)
				workflowPane.addStep(name.trim());
		}
	}

	public void releaseReferences()
	{
		m_stepButton.removeActionListener(this);
		m_authPropertyData = null;
		m_owner = null;
	}
}
