/*
 * Sets a component's accessible name and description when it has an accessible context, and links
 * a label to the component it describes.
 */
package filenet.vw.toolkit.utils;

import java.awt.Component;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;

public class VWAccessibilityHelper
{
	public static void setAccessibility(Component component, Component parent, String name, String description)
	{
		AccessibleContext context = component.getAccessibleContext();
		if (context != null)
		{
			context.setAccessibleName(name);
			context.setAccessibleDescription(description);
		}
	}

	public static void setLabelFor(JLabel label, Component component)
	{
		label.setLabelFor(component);
	}
}
