/*
 * Immutable serializable description of one document-class property: its name, its display label
 * and a text description of its type, filled from one property row by BasicIDMDocClass.
 */
package filenet.vw.idm.panagon.api;

import filenet.vw.idm.toolkit.IVWIDMPropertyDescription;

import java.io.Serializable;

public class BasicIDMPropertyDescription implements IVWIDMPropertyDescription, Serializable
{
	private static final long serialVersionUID = 7443L;

	private String m_name;
	private String m_label;
	private String m_typeIDDesc;

	public BasicIDMPropertyDescription(String name, String label, String typeIDDesc)
	{
		m_name = name;
		m_label = label;
		m_typeIDDesc = typeIDDesc;
	}

	public String getName()
	{
		return m_name;
	}

	public String getLabel()
	{
		return m_label;
	}

	public String getTypeIDDesc()
	{
		return m_typeIDDesc;
	}
}
