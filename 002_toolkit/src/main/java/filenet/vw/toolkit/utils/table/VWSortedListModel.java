package filenet.vw.toolkit.utils.table;

import filenet.vw.toolkit.utils.VWStringUtils;

import javax.swing.DefaultListModel;

/**
 * A list model that, while sorted, inserts each element in order of its text.
 */
public class VWSortedListModel extends DefaultListModel
{
	private boolean m_bSorted = false;

	public void setSorted(boolean bSorted)
	{
		m_bSorted = bSorted;
	}

	public void addElement(Object element)
	{
		int nIndex = getSize();
		while (m_bSorted && nIndex > 0 && VWStringUtils.compare(get(nIndex - 1).toString(), element.toString()) > 0)
			nIndex--;
		add(nIndex, element);
	}
}
