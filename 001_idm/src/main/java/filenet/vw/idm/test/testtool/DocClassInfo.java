/*
 * Command-line tool that prints, for one named library or for every library the factory reports,
 * each document class with its property descriptions and workflow links. main first builds the
 * shared static factory from the parsed arguments. Then, for each library, it constructs an
 * instance (which logs on only when a user name is given), calls showThem, then logoff.
 */
package filenet.vw.idm.test.testtool;

import filenet.vw.idm.toolkit.IVWIDMDocClass;
import filenet.vw.idm.toolkit.IVWIDMFactory;
import filenet.vw.idm.toolkit.IVWIDMLibrary;
import filenet.vw.idm.toolkit.IVWIDMLink;
import filenet.vw.idm.toolkit.IVWIDMPropertyDescription;
import filenet.vw.idm.toolkit.VWIDMBaseFactory;
import filenet.vw.toolkit.utils.VWCommandLineArgs;

public class DocClassInfo
{
	/**
	 * Static and shared by all instances. It stays null until main assigns it, so the library-ID
	 * constructor throws a NullPointerException if called before then.
	 */
	public static IVWIDMFactory m_idmFactory = null;

	private String m_library = null;
	private String m_userName = null;
	private String m_pw = "";
	private String m_group = "";
	private IVWIDMLibrary m_IDMLibrary = null;

	public DocClassInfo(String libraryID, String name, String pw, String group) throws Exception
	{
		m_library = libraryID;
		m_userName = name;
		m_pw = pw;
		m_group = group;
		m_IDMLibrary = m_idmFactory.getIDMLibrary(m_library);
		// Without a user name the library is used without logging on, yet main still calls logoff
		// afterwards.
		if( m_userName != null)
		{
			m_IDMLibrary.logon(m_userName, m_pw, m_group);
		}
	}

	public DocClassInfo(IVWIDMLibrary lib, String name, String pw, String group) throws Exception
	{
		// The ID is kept only for the "not found" message in showThem.
		m_library = lib.getId();
		m_userName = name;
		m_pw = pw;
		m_group = group;
		m_IDMLibrary = lib;
		if( m_userName != null)
		{
			m_IDMLibrary.logon(m_userName, m_pw, m_group);
		}
	}

	public void showThem() throws Exception
	{
		IVWIDMDocClass [] docClasses = m_IDMLibrary.docClasses();
		// A null array is reported as no classes, while an empty array prints nothing at all.
		if(docClasses == null)
		{
			System.out.println("No document class is found for " + m_library);
			return;
		}

		int nDocClasses = docClasses.length;

		for(int i=0; i<nDocClasses; i++)
		{
			IVWIDMDocClass aDocClass = docClasses[i];

			System.out.println("-----------------------------------------------------------------------");
			System.out.println("DocClass name= " + aDocClass.getName() + ", id=" + aDocClass.getId());

			IVWIDMPropertyDescription [] propDescs = aDocClass.getPropertyDescriptions();
			// Property and link sections are each skipped silently when their array is null, so a
			// class may print just its separator and name line.
			if(propDescs != null)
			{
				int nPropDescs = propDescs.length;
				System.out.println("\nProperty Descriptions information: " + nPropDescs + " propertie(s).");
				for(int p=0; p<nPropDescs; p++)
				{
					IVWIDMPropertyDescription propDesc = propDescs[p];
					System.out.println("[" + p + "]: id=" + propDesc.getName() + ", display name=" + propDesc.getLabel() + ", type desc=" + propDesc.getTypeIDDesc());
				}
			}

			IVWIDMLink [] links = aDocClass.getWorkflowLinks(-1, -1);
			if(links != null)
			{
				int nLinks = links.length;
				System.out.println("\nWorkflow Links Information: " + nLinks + " link(s).");
				for(int l=0; l< nLinks; l++)
				{
					System.out.println("["+ l + "]:" + links[l].toString());
				}
			}
		}
	}

	public void logoff() throws Exception
	{
		m_IDMLibrary.logoff();
	}

	protected static void PrintUsage()
	{
		System.out.println("This program displays the document class for a library or all the libraries..");
		System.out.println("Usage:");
		System.out.println("For Panagon Web WorkFlo:");
		System.out.println("java filenet.vw.idm.test.testtool.DocClassInfo /webApp=WEB_WORKFLO /idmPort=xxxx /hostName=Webserver running IDMIntegeration service [/library=libraryID /name=userName to logon /pw=pw /group=group]");
		System.out.println("\nNote that these information could be put into a file in this format:");
		System.out.println("webApp=WEB_WORKFLO");
		System.out.println("idmPort=xxxx");
		System.out.println("hostName=WebServerName");
		System.out.println("library=libId");
		System.out.println("name=username");
		System.out.println("pw=Pw");
		System.out.println("group=group");
		System.out.println("then run: java filenet.vw.idm.test.testtool.DocClassInfo /inputfile=<filename>.");		
	}
	
	public static void main(String args[])
	{
		try
		{
			VWCommandLineArgs c = new VWCommandLineArgs(args);
			// Either h or ? prints the usage and exits with status 0 before any factory is
			// created.
			if(c.isPresent("h") || c.isPresent("?"))
			{
				PrintUsage();
				System.exit(0);
			}
			m_idmFactory = VWIDMBaseFactory.instance(c);

			// A null default for name means no logon happens, while pw and group default to empty
			// strings.
			String name = c.getParameter("name", null);
			String pw = c.getParameter("pw", "");
			String group = c.getParameter("group", "");
			String library = c.getParameter("library");
			// With no library argument, every library the factory returns is processed in array
			// order.
			if(library != null)
			{
				DocClassInfo docClass = new DocClassInfo(library, name, pw, group);
				docClass.showThem();
				docClass.logoff();			
			}
			else
			{
				IVWIDMLibrary [] libs = m_idmFactory.getLibraries();
				if(libs == null)
				{
					System.out.println("No libraries configured.");
					System.exit(0);
				}

				int nLibs = libs.length;
				for(int i=0; i< nLibs; i++)
				{
					// An exception from any library ends the whole run through the catch below,
					// which exits with status 1. Later libraries are skipped and the failing one
					// is not logged off.
					DocClassInfo docClass = new DocClassInfo(libs[i], name, pw, group);
					docClass.showThem();
					docClass.logoff();			
				}
			}
			System.exit(0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.exit(1);
		}
	}
}
