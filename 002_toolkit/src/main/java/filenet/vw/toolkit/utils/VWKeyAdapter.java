/*
 * A shared key listener that, on any key pressed with Alt, walks the source's window depth first
 * and acts on the first button, or the first label with a target component, whose mnemonic equals
 * the key code.
 */
package filenet.vw.toolkit.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Alt+mnemonic: clicks the button, or focuses the labelled component, with that mnemonic in the
 * window of the key event's source.
 */
public class VWKeyAdapter extends KeyAdapter
{
	public static final VWKeyAdapter s_keyAdapter = new VWKeyAdapter();

	public void keyPressed(KeyEvent event)
	{
		if (event.isAltDown())
			pressMnemonic(SwingUtilities.getWindowAncestor((Component)event.getSource()), event.getKeyCode());
	}

	private static boolean pressMnemonic(Container container, int keyCode)
	{
		// A null window ends the search at once; a true result stops the walk after the first
		// match.
		for (int i = 0; container != null && i < container.getComponentCount(); i++)
		{
			Component c = container.getComponent(i);
			if (c instanceof AbstractButton && ((AbstractButton)c).getMnemonic() == keyCode)
			{
				((AbstractButton)c).doClick();
				return true;
			}
			// A label acts only when it has a labelFor component; otherwise the search goes on
			// into its children.
			if (c instanceof JLabel && ((JLabel)c).getDisplayedMnemonic() == keyCode && ((JLabel)c).getLabelFor() != null)
			{
				((JLabel)c).getLabelFor().requestFocus();
				return true;
			}
			if (c instanceof Container && pressMnemonic((Container)c, keyCode))
				return true;
		}
		return false;
	}
}
