package filenet.vw.toolkit.utils.mapui;

import filenet.vw.api.VWMapDefinition;

import java.util.Vector;

/**
 * A map: its definition and the names of its steps.
 */
public class VWMap
{
	private VWMapDefinition m_mapDefinition;
	private Vector m_steps = new Vector();

	public VWMap(VWMapDefinition mapDefinition)
	{
		m_mapDefinition = mapDefinition;
	}

	public String getName()
	{
		return m_mapDefinition.getName();
	}

	public Vector getSteps()
	{
		return m_steps;
	}
}
