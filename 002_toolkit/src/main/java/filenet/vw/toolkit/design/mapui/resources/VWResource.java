/*
 * Holds the English strings of the map toolbar, the step palette and their prompts as constants
 * that those classes read directly.
 */
package filenet.vw.toolkit.design.mapui.resources;

public class VWResource
{
	public static final String s_mapsStr = "Maps";
	public static final String s_createSubmap = "Create a submap";
	public static final String s_deleteCurrentSubmap = "Delete the current submap";
	public static final String s_stepsStr = "Steps";
	public static final String s_help = "Help";
	public static final String s_submapName = "Submap name:";
	public static final String s_step = "Step";
	public static final String s_stepName = "Step name:";
}
