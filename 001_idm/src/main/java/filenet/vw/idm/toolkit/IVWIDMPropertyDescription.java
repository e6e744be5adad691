/*
 * Read-only name, label and type description of one document-class property.
 */
package filenet.vw.idm.toolkit;

public interface IVWIDMPropertyDescription
{
	public String getName();

	public String getLabel();

	public String getTypeIDDesc();
}
