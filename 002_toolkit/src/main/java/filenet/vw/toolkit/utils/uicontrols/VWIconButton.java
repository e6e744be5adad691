/*
 * A button that shows the given text beside an icon the image loader builds from the image name.
 */
package filenet.vw.toolkit.utils.uicontrols;

import filenet.vw.toolkit.utils.images.VWImageLoader;

import javax.swing.JButton;

public class VWIconButton extends JButton
{
	public VWIconButton(String text, String image)
	{
		super(text, VWImageLoader.createImageIcon(image));
	}
}
