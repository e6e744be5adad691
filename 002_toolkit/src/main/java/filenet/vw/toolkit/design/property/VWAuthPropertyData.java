/*
 * Holds the designer core data and a flag, false until set, that says whether the current map may
 * be edited; the step palette reads the flag before it adds a step.
 */
package filenet.vw.toolkit.design.property;

import filenet.vw.apps.designer.VWDesignerCoreData;

/**
 * The authoring state of the Process tab.
 */
public class VWAuthPropertyData
{
	private VWDesignerCoreData m_designerCoreData;
	private boolean m_bCurrentMapEditable = false;

	public VWAuthPropertyData(VWDesignerCoreData designerCoreData)
	{
		m_designerCoreData = designerCoreData;
	}

	public VWDesignerCoreData getDesignerCoreData()
	{
		return m_designerCoreData;
	}

	public void setCurrentMapEditable(boolean bEditable)
	{
		m_bCurrentMapEditable = bEditable;
	}

	public boolean isCurrentMapEditable()
	{
		return m_bCurrentMapEditable;
	}
}
