/*
 * Holds fixed English user-interface labels as public string constants. The filter panel's find
 * button, for one, takes its text from s_find.
 */
package filenet.vw.toolkit.utils.resources;

public class VWResource
{
	/**
	 * These are compile-time constants, so each value is copied into every class that reads it. A
	 * changed label shows only after those classes are recompiled.
	 */
	public static final String s_availableUsers = "Available users:";
	public static final String s_selectedUsers = "Selected users:";
	public static final String s_add = "Add";
	public static final String s_addAll = "Add all";
	public static final String s_delete = "Delete";
	public static final String s_find = "Find";
	public static final String s_selectAll = "Select all";
	public static final String s_designer = "Designer";
	public static final String s_process = "Process";
	public static final String s_roles = "Roles";
	public static final String s_action = "Action";
	public static final String s_edit = "Edit";
	public static final String s_applicationSpace = "Application space";
	public static final String s_help = "Help";
	public static final String s_queue = "Queue";
	public static final String s_workBasket = "Work basket";
}
