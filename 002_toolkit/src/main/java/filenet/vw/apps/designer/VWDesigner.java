/*
 * Builds the main designer window with a Process tab and a Roles tab that share one
 * VWDesignerCoreData. The frame owns the Action and Edit menus, and the selected tab fills them:
 * selectCanvasPanel runs once at construction and again on every tab change, after the tab being
 * left has notified its listeners. Closing the window asks every tab to release its references;
 * the window listener runs before EXIT_ON_CLOSE ends the JVM.
 */
package filenet.vw.apps.designer;

import filenet.vw.api.VWSession;
import filenet.vw.toolkit.design.canvas.IVWDesignerCanvasPanel;
import filenet.vw.toolkit.design.canvas.process.VWProcessCanvasPanel;
import filenet.vw.toolkit.design.canvas.roles.VWRoleCanvasPanel;
import filenet.vw.toolkit.utils.resources.VWResource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The designer: the Process and Roles tabs on a workflow server session.
 */
public class VWDesigner extends JFrame implements ChangeListener
{
	private JTabbedPane m_tabbedPane = new JTabbedPane();
	private JMenu m_actionMenu = new JMenu(VWResource.s_action);
	private JMenu m_editMenu = new JMenu(VWResource.s_edit);
	private IVWDesignerCanvasPanel m_currentCanvasPanel = null;

	public VWDesigner(VWDesignerCoreData designerCoreData)
	{
		super(VWResource.s_designer);
		m_tabbedPane.addTab(VWResource.s_process, new VWProcessCanvasPanel(designerCoreData));
		m_tabbedPane.addTab(VWResource.s_roles, new VWRoleCanvasPanel(designerCoreData));
		JMenuBar menuBar = new JMenuBar();
		// The process menu comes from the shared helper, so both tabs work on the same application
		// space choice.
		menuBar.add(designerCoreData.getProcessMenuHelper().getProcessMenu());
		menuBar.add(m_actionMenu);
		menuBar.add(m_editMenu);
		setJMenuBar(menuBar);
		getContentPane().add(m_tabbedPane);
		// This runs before the change listener is added, so m_currentCanvasPanel is set by the
		// time stateChanged calls notifyListeners on it.
		selectCanvasPanel();
		m_tabbedPane.addChangeListener(this);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent event)
			{
				for (int i = 0; i < m_tabbedPane.getTabCount(); i++)
					((IVWDesignerCanvasPanel)m_tabbedPane.getComponentAt(i)).releaseReferences();
			}
		});
		setSize(900, 600);
	}

	/** The tab left tells its changes; the new tab fills the Action and Edit menus. */
	public void stateChanged(ChangeEvent event)
	{
		// Here the field still names the tab being left, and selectCanvasPanel then moves it to
		// the newly selected tab.
		m_currentCanvasPanel.notifyListeners();
		selectCanvasPanel();
	}

	private void selectCanvasPanel()
	{
		m_currentCanvasPanel = (IVWDesignerCanvasPanel)m_tabbedPane.getSelectedComponent();
		// The process tab empties the shared menus before adding its items, so a switch to it
		// replaces items rather than appending to them.
		m_currentCanvasPanel.initializeActionMenu(m_actionMenu);
		m_currentCanvasPanel.initializeEditMenu(m_editMenu);
	}

	/**
	 * Opens the designer on the session data file of the setting vw.session, in the application
	 * mode of the setting vw.applicationMode (0 by default).
	 */
	public static void main(String[] args) throws Exception
	{
		VWSession session = new VWSession(System.getProperty("vw.session", "stubs/session.properties"));
		// Integer.getInteger returns the default 0 when vw.applicationMode is missing or not a
		// number.
		new VWDesigner(new VWDesignerCoreData(session, Integer.getInteger("vw.applicationMode", 0).intValue())).setVisible(true);
	}
}
