/*
 * Loads icons from resources beside this class and builds compact toolbar buttons from them.
 */
package filenet.vw.toolkit.utils.images;

import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class VWImageLoader extends VWBaseImageLoader
{
	public static ImageIcon createImageIcon(String name)
	{
		return createImageIcon(VWImageLoader.class, name);
	}

	/**
	 * @param bShowText whether the tooltip is also the button's text.
	 */
	public static JButton createToolBarButton(String image, String toolTip, boolean bShowText)
	{
		// When bShowText is false the button shows only the icon, and the tooltip names it; a
		// missing image gives a null icon.
		JButton button = new JButton(bShowText ? toolTip : null, createImageIcon(image));
		button.setToolTipText(toolTip);
		button.setMargin(new Insets(1, 1, 1, 1));
		return button;
	}
}
