package filenet.vw.toolkit.utils.mapui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * The map toolbar at the top of a workflow pane.
 */
public abstract class VWBaseMapToolbar extends JPanel implements ActionListener
{
	protected VWBaseWorkflowPane m_workflowPane = null;

	public VWBaseMapToolbar(VWBaseWorkflowPane workflowPane)
	{
		m_workflowPane = workflowPane;
	}

	public VWBaseWorkflowPane getWorkflowPane()
	{
		return m_workflowPane;
	}

	public abstract void init();

	protected abstract void init(int flags);

	public abstract void selectMap(Object map);

	protected abstract void performGotoSubmapAction(String mapName);

	protected void performMapSelectionChanged(Object map)
	{
		updateButtonStates();
	}

	protected void updateButtonStates()
	{
	}

	/** An event from any other source goes to the map its command names. */
	public void actionPerformed(ActionEvent event)
	{
		performGotoSubmapAction(event.getActionCommand());
	}

	public void removeReferences()
	{
		m_workflowPane = null;
		removeAll();
	}
}
