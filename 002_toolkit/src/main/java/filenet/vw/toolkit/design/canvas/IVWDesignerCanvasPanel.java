package filenet.vw.toolkit.design.canvas;

import javax.swing.JMenu;

/**
 * A tab of the designer.
 */
public interface IVWDesignerCanvasPanel
{
	/** Tells the rest of the designer what changed on this tab. */
	public void notifyListeners();

	public void initializeActionMenu(JMenu actionMenu);

	public void initializeEditMenu(JMenu editMenu);

	public void releaseReferences();
}
