package filenet.vw.toolkit.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * A double-click fires an action event from the clicked component; its command is the selected
 * value of a list.
 */
public class VWMouseAdapter extends MouseAdapter
{
	private ActionListener m_listener;

	public VWMouseAdapter(ActionListener listener)
	{
		m_listener = listener;
	}

	public void mouseClicked(MouseEvent event)
	{
		if (event.getClickCount() == 2)
		{
			Object source = event.getSource();
			Object value = (source instanceof JList) ? ((JList)source).getSelectedValue() : null;
			m_listener.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, String.valueOf(value)));
		}
	}
}
