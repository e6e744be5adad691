/*
 * Shows a modal message with no title, in the given JOptionPane message type, over the owner
 * frame.
 */
package filenet.vw.toolkit.utils.dialog;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class VWMessageDialog
{
	/**
	 * @param messageType a JOptionPane message type.
	 */
	public static void showOptionDialog(Frame owner, String message, int messageType)
	{
		JOptionPane.showMessageDialog(owner, message, null, messageType);
	}
}
