/*
 * Read-only view of a document class: name, id, property descriptions and workflow links filtered
 * by type and event.
 */
package filenet.vw.idm.toolkit;

public interface IVWIDMDocClass
{
	public String getName();

	public String getId();

	public IVWIDMPropertyDescription[] getPropertyDescriptions();

	/** -1 matches any type or event. */
	public IVWIDMLink[] getWorkflowLinks(int type, int event);
}
