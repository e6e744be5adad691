package filenet.vw.toolkit.utils.images;

import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class VWBaseImageLoader
{
	/** The image beside the loader class; null when there is none. */
	protected static ImageIcon createImageIcon(Class loader, String name)
	{
		URL url = loader.getResource(name);
		return (url == null) ? null : new ImageIcon(url);
	}

	/** Places the icon by the component orientation (leading edge). */
	public static void enableIconComponentOrientation(AbstractButton button)
	{
		button.setHorizontalAlignment(SwingConstants.LEADING);
		button.setHorizontalTextPosition(SwingConstants.TRAILING);
	}
}
