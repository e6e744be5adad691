/*
 * A workflow link, which callers see only through its text form.
 */
package filenet.vw.idm.toolkit;

public interface IVWIDMLink
{
	public String toString();
}
