package filenet.vw.toolkit.utils;

import filenet.vw.base.VWDebug;
import filenet.vw.toolkit.utils.resources.VWResource;

import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class VWHelp
{
	public static final String Help_Process_Designer = "process_designer/";

	/**
	 * Opens the page in a help window. The pages are under the URL of the setting vw.helpRoot, by
	 * default those shipped beside this class.
	 */
	public static void displayPage(String page)
	{
		try
		{
			String root = System.getProperty("vw.helpRoot");
			URL url = (root != null) ? new URL(new URL(root), page) : VWHelp.class.getResource("help/" + page);
			JFrame frame = new JFrame(VWResource.s_help);
			frame.getContentPane().add(new JScrollPane(new JEditorPane(url)));
			frame.setSize(600, 400);
			frame.setVisible(true);
		}
		catch (Exception e)
		{
			VWDebug.logException(e);
		}
	}
}
