/*
 * A designer tab that also gives access to its VWAuthPropertyData, which the process tab consults
 * to decide whether the current map is editable.
 */
package filenet.vw.toolkit.design.canvas.process;

import filenet.vw.toolkit.design.canvas.IVWDesignerCanvasPanel;
import filenet.vw.toolkit.design.property.VWAuthPropertyData;

public interface IVWProcessCanvasPanel extends IVWDesignerCanvasPanel
{
	public VWAuthPropertyData getAuthPropertyData();
}
