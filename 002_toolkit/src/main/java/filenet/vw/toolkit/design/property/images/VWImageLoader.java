/*
 * Loads an image icon from a resource beside this class, or returns null when there is none.
 */
package filenet.vw.toolkit.design.property.images;

import filenet.vw.toolkit.utils.images.VWBaseImageLoader;

import javax.swing.ImageIcon;

public class VWImageLoader extends VWBaseImageLoader
{
	public static ImageIcon createImageIcon(String name)
	{
		return createImageIcon(VWImageLoader.class, name);
	}
}
