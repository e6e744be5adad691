package filenet.vw.toolkit.design.mapui;

import filenet.vw.base.VWDebug;
import filenet.vw.toolkit.design.canvas.process.IVWProcessCanvasPanel;
import filenet.vw.toolkit.design.canvas.process.VWProcessEditMenu;
import filenet.vw.toolkit.design.mapui.resources.VWResource;
import filenet.vw.toolkit.design.palette.VWBaseStepPalettePanel;
import filenet.vw.toolkit.design.property.VWAuthPropertyData;
import filenet.vw.toolkit.utils.VWHelp;
import filenet.vw.toolkit.utils.VWStringUtils;
import filenet.vw.toolkit.utils.images.VWBaseImageLoader;
import filenet.vw.toolkit.utils.images.VWImageLoader;
import filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar;
import filenet.vw.toolkit.utils.mapui.VWMap;
import filenet.vw.toolkit.utils.mapui.VWMapCache;
import filenet.vw.toolkit.utils.uicontrols.VWIconButton;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

/**
 * This class implements the workflow pane map toolbar for the Process Designer.
 * It is basically the toolbar buttons, maps popup menu and steps palette at the
 * top of the workflow pane.
 * 
 */
public class VWDesignerMapToolbar extends VWBaseMapToolbar implements ActionListener
{
	protected VWAuthPropertyData m_authPropertyData = null;
	protected VWBaseStepPalettePanel m_stepPalettePanel = null;	
	protected IVWProcessCanvasPanel m_processCanvasPanel = null;
	
	protected VWIconButton m_mapsButton = null;
	protected VWToolbarMapsMenu m_mapsMenu = null;
	protected AbstractButton m_newMapButton = null;
	protected AbstractButton m_deleteMapButton = null;
	protected VWIconButton m_editButton = null;
	protected VWProcessEditMenu m_editMenu = null;
   protected AbstractButton m_helpButton = null;   

	/**
	 * @param workflowPane
	 * @param stepPalettePanel
	 * @param processCanvasPanel
	 */
	public VWDesignerMapToolbar( VWDesignerWorkflowPane workflowPane, VWBaseStepPalettePanel stepPalettePanel, IVWProcessCanvasPanel processCanvasPanel )
	{
		super(workflowPane);
		
		// retain a reference to the step palette panel
		m_stepPalettePanel = stepPalettePanel;
		m_processCanvasPanel = processCanvasPanel;
		m_authPropertyData = processCanvasPanel.getAuthPropertyData();
	}

   /**
	 * Shows or hides the submap create and delete buttons.
	 * 
	 * @param viewOnly true to hide the buttons.
	 */
	public void setViewOnly( boolean viewOnly )
	{
      // Create also requires full BPM functionality; delete depends only on editability.
      boolean bEditable = !viewOnly;

      // The cast assumes the pane is the VWDesignerWorkflowPane passed to the constructor.
      boolean bCreateDeleteSubmap = ((VWDesignerWorkflowPane)m_workflowPane).getSessionInfo().getDisplayFullBPMFunctionality();
 		m_newMapButton.setVisible(bEditable && bCreateDeleteSubmap);
      m_deleteMapButton.setVisible(bEditable);
	}

	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar#init()
	 */
	public void init()
	{
		// init(int) does not read its flags argument.
		init( 5 );
		
		// Both menus are created here. initMapCombo, selectMap, updateButtonStates and
		// performGotoSubmapAction dereference m_mapsMenu without a null check, so init must run
		// first.
		m_mapsMenu = new VWToolbarMapsMenu( m_processCanvasPanel, this );
		
		m_editMenu = new VWProcessEditMenu(m_processCanvasPanel);
	}

	/**
	 * @param maps the maps to display in the maps menu.
	 */
	public void initMapCombo( Vector maps )
	{
		// init the maps menu popup and select the map it returns
		VWMap selectedMap = m_mapsMenu.initMapsMenu(maps);
		performMapSelectionChanged(selectedMap);
	}

	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar#selectMap(java.lang.Object)
	 */
	public void selectMap(Object map)
	{
		// A map with no menu item is still passed on to the selection handling.
		VWMapMenuItem mapMenuItem = m_mapsMenu.findMapMenuItem(((VWMap)map).getName());
		if( mapMenuItem != null )
			mapMenuItem.setSelected(true);
		performMapSelectionChanged(map);
	}
	
	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar#removeReferences()
	 */
	public void removeReferences()
	{
		// Each listener is removed before its field is cleared. The base class is released last,
		// after these subclass fields.
		if( m_mapsButton != null )
		{
			m_mapsButton.removeActionListener(this);
			m_mapsButton.removeAll();
			m_mapsButton = null;
		}

		if( m_mapsMenu != null )
		{
			m_mapsMenu.releaseReferences();
		   m_mapsMenu = null;
		}
		if( m_newMapButton != null )
		{
			m_newMapButton.removeActionListener(this);
			m_newMapButton.removeAll();
			m_newMapButton = null;
		}
		if( m_deleteMapButton != null )
		{
			m_deleteMapButton.removeActionListener(this);
			m_deleteMapButton.removeAll();
			m_deleteMapButton = null;
		}
		if( m_editButton != null )
		{
			m_editButton.removeActionListener(this);
			m_editButton.removeAll();
			m_editButton = null;
		}
		
		if( m_editMenu != null )
		{
			m_editMenu.releaseReferences();
			m_editMenu = null;
		}
		
		// The toolbar releases the step palette it was given, so the palette is not reusable after
		// this.
		if( m_stepPalettePanel != null )
		{
			m_stepPalettePanel.releaseReferences();
			m_stepPalettePanel = null;
		}
      
		if( m_helpButton != null )
		{
			m_helpButton.removeActionListener(this);
			m_helpButton.removeAll();
			m_helpButton = null;
		}
      
		m_authPropertyData = null;
		m_processCanvasPanel = null;

		super.removeReferences();
	}

	/**
	 * Handler for toolbar actions, buttons, field lists, etc.
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		if (source.equals(m_mapsButton))
		{
			if( m_mapsMenu != null )
			   m_mapsMenu.show(m_mapsButton, 0, m_mapsButton.getHeight());
		}
		else if (source.equals(m_newMapButton))
		   performNewMap(event);
		else if (source.equals(m_deleteMapButton))
		   performDeleteMap(event);
		else if (source.equals(m_editButton))
		{
			if( m_editMenu != null )
			   m_editMenu.show(m_editButton, 0, m_editButton.getHeight());
		}
      else if (source.equals(m_helpButton))
      {
         // Application mode 0 opens one help page; every other mode opens the other.
         if(m_authPropertyData.getDesignerCoreData().getApplicationMode() == 0)
         {
            VWHelp.displayPage( VWHelp.Help_Process_Designer + "bpfdh127.htm");            
         }
         else
         {
            VWHelp.displayPage( VWHelp.Help_Process_Designer + "bpfdh126.htm");
         }
      }
		else
		   super.actionPerformed(event);
	}

	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar#init(int)
	 */
	protected void init(int flags)
	{
		// An exception is logged and not rethrown, so controls after the failing one stay null.
		try
		{
			// use box layout horizontally and create controls in each "panel"
			setLayout( new BoxLayout(this,BoxLayout.LINE_AXIS) );

			// LEFT PANEL CONTAINER - create left panel controls
			add( Box.createRigidArea( new Dimension(10,0) ) );
			{
				m_mapsButton = new VWIconButton( VWResource.s_mapsStr, "toolbar_list.gif" );
				m_mapsButton.setName("m_mapsButton_VWBaseMapToolbar");
				m_mapsButton.addActionListener(this);
				add(m_mapsButton);
				add( Box.createRigidArea( new Dimension(3,0) ) );

				m_newMapButton = VWImageLoader.createToolBarButton( "newmap.gif", VWResource.s_createSubmap, false );
				m_newMapButton.setName("m_newMapButton_VWBaseMapToolbar");
				m_newMapButton.addActionListener(this);
				add(m_newMapButton);

				m_deleteMapButton = VWImageLoader.createToolBarButton( "deletemap.gif", VWResource.s_deleteCurrentSubmap, false );
				m_deleteMapButton.setName("m_deleteMapButton_VWBaseMapToolbar");
				m_deleteMapButton.addActionListener(this);
				add(m_deleteMapButton);
				add( Box.createRigidArea( new Dimension(2,0) ) );

				add( new JLabel( VWImageLoader.createImageIcon( "tbseparator.gif" ) ) );
				add( Box.createRigidArea( new Dimension(6,0) ) );
				
				m_editButton = new VWIconButton( VWResource.s_stepsStr, "toolbar_edit.gif" );
				m_editButton.setName("m_editButton_VWBaseMapToolbar");
				m_editButton.addActionListener(this);
				add(m_editButton);
				
				// add the step palette panel to the middle panel container
				if( m_stepPalettePanel != null )
				{
					// The spacer is added only when a palette exists. The palette is initialized
					// with this toolbar as its owner.
					add( Box.createRigidArea( new Dimension(11,0) ) );
					m_stepPalettePanel.initialize( m_authPropertyData, this );
				}
			}

			// The help bar is added last so it sits at the right end. It is null when its creation
			// failed, and then the toolbar has no help button.
			JMenuBar helpMenuBar = getHelpMenuBar();
			if( helpMenuBar != null )
				add(helpMenuBar);
		}
		catch (Exception ex)
		{
         VWDebug.logException(ex);
		}
	}

	/**
	 * Handler for map selection change.
	 * 
	 */
	protected void performMapSelectionChanged(Object vwMap)
	{
		// A null map or a released pane makes this a no-op.
		if( vwMap != null && m_workflowPane != null)
		{
			String mapName = ((VWMap)vwMap).getName();
			boolean bIsEditable = m_workflowPane.getMapCache().isEditable(mapName);
			// The edit state is set before any notification, so listeners see the new map's
			// editability.
			if( m_authPropertyData != null )
				m_authPropertyData.setCurrentMapEditable(bIsEditable);
			// tell everyone about the map selection change
			super.performMapSelectionChanged(vwMap);
         // tell anyone else listening to toolbar action notification
			m_workflowPane.getToolbarActionNotifier().notifyToolbarAction(this, 502, mapName);
			// update the display for the map change
			m_workflowPane.displayMap(vwMap);
		}
	}
	
	/**
	 * Update the states of the toolbar buttons based on current map selection.
    */
	protected void updateButtonStates()
	{
		super.updateButtonStates();

		// If no map is selected, the delete button keeps its previous enabled state.
		VWMap selectedMap = m_mapsMenu.getSelectedMap();
		if( m_workflowPane != null && m_deleteMapButton != null && selectedMap != null )
		{
			String mapName = selectedMap.getName();
			VWMapCache mapCache = m_workflowPane.getMapCache();
			boolean bCanDelete = mapCache.isEditable(mapName);
			// The "Workflow" map is deletable only when the cache also holds a base map for it.
			if( bCanDelete && VWStringUtils.compare(mapName, "Workflow") == 0 )
			{
				VWMap map = mapCache.getBaseMap("Workflow");
				if( map == null )
					bCanDelete = false;
			}
			m_deleteMapButton.setEnabled(bCanDelete);
		}
	}
	
	/**
	 * Create new subordinate map
	 * @param event Action event. Not used.
	 */
	protected void performNewMap(ActionEvent event)
	{
      // The toolbar only announces the request; listeners on the notifier create the map.
      m_workflowPane.getToolbarActionNotifier().notifyToolbarAction(this, 500);
	}

	/**
	 * Remove the selected subordinate map.
	 * @param event Action event. Not used.
	 */
	protected void performDeleteMap(ActionEvent event)
	{		
      // The toolbar only announces the request; listeners on the notifier delete the map.
      m_workflowPane.getToolbarActionNotifier().notifyToolbarAction(this, 501);
	}

	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.utils.mapui.VWBaseMapToolbar#performGotoSubmapAction(java.lang.String)
	 */
	protected void performGotoSubmapAction(String mapName)
	{
		// A name with no menu item is ignored.
		VWMapMenuItem menuItem = m_mapsMenu.findMapMenuItem(mapName);
		if( menuItem != null )
		{
			selectMap(menuItem.getMap());
		}
	}

   /**
    * Get the help menu bar.
    * 
    * @return JMenuBar the help menu bar; null on error.
    */
   private JMenuBar getHelpMenuBar()
   {
      try
      {
			JMenuBar helpMenuBar = new JMenuBar();
			helpMenuBar.setLayout( new GridBagLayout() );
         
	      GridBagConstraints gbCons = new GridBagConstraints();
         gbCons.gridx = 0;
         gbCons.gridy = 0;
         gbCons.fill = GridBagConstraints.HORIZONTAL;
         gbCons.weightx = 1;
         gbCons.weighty = 0;
         gbCons.anchor = GridBagConstraints.LINE_END;
         gbCons.gridheight = 1;
         gbCons.gridwidth = 1;
         gbCons.insets = new Insets( 1, 1, 1, 1 );

         // The blank label takes all spare width (weightx 1), which pushes the help button to the
         // right. The button gets weightx 0 and no fill, so it keeps its preferred size.
         helpMenuBar.add( new JLabel(" "), gbCons ); // dummy gob to right justify the menu bar
         gbCons.gridx++;
         gbCons.fill = GridBagConstraints.NONE;
         gbCons.weightx = 0;

         // add help image
				 m_helpButton = VWImageLoader.createToolBarButton("help20.gif", VWResource.s_help, false);
				 m_helpButton.setName("m_helpButton_VWBaseMapToolbar");
				 m_helpButton.addActionListener(this);
				 // This lets the icon follow the component orientation, for example right-to-left
				 // layouts.
				 VWBaseImageLoader.enableIconComponentOrientation( m_helpButton );
         helpMenuBar.add(m_helpButton);

         return helpMenuBar;
      }
      catch( Exception ex )
      {
         VWDebug.logException(ex);
		}

      return null;
   }

}
