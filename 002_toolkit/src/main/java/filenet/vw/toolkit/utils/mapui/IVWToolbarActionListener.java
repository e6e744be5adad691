/*
 * Receives toolbar actions as a source, an integer action ID and a parameter.
 */
package filenet.vw.toolkit.utils.mapui;

public interface IVWToolbarActionListener
{
	public void handleToolbarAction(Object source, int actionID, Object param);
}
