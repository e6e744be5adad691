/*
 * Rebuilds its items from the canvas panel's edit menu each time it is shown, so the popup always
 * lists the panel's current actions; releaseReferences empties it and drops the panel.
 */
package filenet.vw.toolkit.design.canvas.process;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The steps popup of the toolbar: the edit actions of the process canvas.
 */
public class VWProcessEditMenu extends JPopupMenu
{
	private IVWProcessCanvasPanel m_processCanvasPanel;

	public VWProcessEditMenu(IVWProcessCanvasPanel processCanvasPanel)
	{
		m_processCanvasPanel = processCanvasPanel;
	}

	public void show(Component invoker, int x, int y)
	{
		JMenu editMenu = new JMenu();
		// The panel fills a throwaway JMenu, whose components are then moved into this popup after
		// its old items are cleared.
		m_processCanvasPanel.initializeEditMenu(editMenu);
		removeAll();
		Component[] items = editMenu.getMenuComponents();
		for (int i = 0; i < items.length; i++)
			add(items[i]);
		super.show(invoker, x, y);
	}

	public void releaseReferences()
	{
		removeAll();
		m_processCanvasPanel = null;
	}
}
