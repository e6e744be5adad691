package filenet.vw.toolkit.utils.mapui;

import javax.swing.JPanel;

/**
 * A pane that shows the maps of a workflow, one at a time.
 */
public abstract class VWBaseWorkflowPane extends JPanel
{
	protected VWMapCache m_mapCache = new VWMapCache();
	protected VWToolbarActionNotifier m_toolbarActionNotifier = new VWToolbarActionNotifier();

	public VWMapCache getMapCache()
	{
		return m_mapCache;
	}

	public VWToolbarActionNotifier getToolbarActionNotifier()
	{
		return m_toolbarActionNotifier;
	}

	public abstract void displayMap(Object map);
}
