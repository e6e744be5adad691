/*
 * Shows a roles editor for the designer's selected application space and keeps it in step with the
 * designer's coordination events. The constructor builds the panels, loads the selected
 * application space and then registers the panel as a listener; releaseReferences removes that
 * registration. notifyListeners sends pending edits as one event carrying the application space
 * name and one per modified queue name, then clears the modified flag. Events from other sources
 * reload the selected application space, refresh the workbasket table or pass an application space
 * name on to the roles panel.
 */
package filenet.vw.toolkit.design.canvas.roles;

import filenet.vw.api.VWApplicationSpaceDefinition;
import filenet.vw.apps.designer.VWDesignerCoreData;
import filenet.vw.toolkit.admin.property.appspace.VWRolesPanel;
import filenet.vw.toolkit.design.canvas.IVWDesignerCanvasPanel;
import filenet.vw.toolkit.design.property.event.IVWCoordinationEventListener;
import filenet.vw.toolkit.design.property.event.VWCoordinationEvent;

import java.awt.BorderLayout;

import javax.swing.JMenu;
import javax.swing.JPanel;

/**
 * Canvas Panel for Roles tab
 * 
 */
public class VWRoleCanvasPanel extends JPanel implements IVWDesignerCanvasPanel, IVWCoordinationEventListener
{
	/**
	 * Shared designer state that supplies the notifier, session info, data dictionary and selected
	 * application space; releaseReferences sets it to null, so no method that reads it may run
	 * after that.
	 */
	private VWDesignerCoreData m_designerCoreData	= null;

   private VWRolesPanel m_rolesPanel = null;	
   private VWDesignerRolePropertyPanel m_rolePropertyPanel = null;
   
   public VWRoleCanvasPanel(VWDesignerCoreData designerCoreData)
   {
	   m_designerCoreData = designerCoreData;
      // Must come before updateApplicationSpaceSetting, which uses m_rolesPanel without a null
      // check.
      createControls();
      updateApplicationSpaceSetting();
      // Registration comes last, so events only arrive once both panels exist.
      m_designerCoreData.getCoordinationEventNotifier().addCoordinationEventListener(this);
   }
   
   /**
    * Notify listeners.
    *
    */
	public void notifyListeners()
	{
      // If the roles panel has no unsaved changes, nothing is sent; if its application space is
      // null, the modified flag stays set and the changes are reported on a later call.
      if( m_rolesPanel != null && m_rolesPanel.isModified() )
      {
         VWApplicationSpaceDefinition appSpaceDef = m_rolesPanel.getApplicationSpace();
         if( appSpaceDef != null )
         {         
				m_designerCoreData.getCoordinationEventNotifier().sendCoordinationEvent( this, 761, appSpaceDef.getName() );
            
            String[] queueNames = m_rolesPanel.getModifiedQueueNames();
            if( queueNames != null )
            {
               for( int nIndex = 0;nIndex < queueNames.length;nIndex++ )
   				   m_designerCoreData.getCoordinationEventNotifier().sendCoordinationEvent( this, 771, queueNames[nIndex] );
            }

            // Cleared only after every event has gone out, so a second call with no new edits
            // sends nothing.
            m_rolesPanel.resetModifiedFlag();
         }
      }
   }
   
	public void initializeActionMenu(JMenu actionMenu)
	{
		// Empties the menu, because this panel adds no menu items of its own.
		if( actionMenu != null )
		   actionMenu.removeAll();
	}

	public void initializeEditMenu(JMenu editMenu)
	{
		if( editMenu != null )
		   editMenu.removeAll();
	}

	public void releaseReferences()
	{
      if( m_rolesPanel != null )
      {
   		m_rolesPanel.removeAll();
   		m_rolesPanel = null;
      }
      
	   // Must run before m_designerCoreData is set to null, because the notifier is reached
	   // through it.
	   m_designerCoreData.getCoordinationEventNotifier().removeCoordinationEventListener(this);
	   m_designerCoreData = null;
	}
	
	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.design.property.event.IVWCoordinationEventListener#handleCoordinationEvent(filenet.vw.toolkit.design.property.event.VWCoordinationEvent)
	 */
	public void handleCoordinationEvent(VWCoordinationEvent event)
	{
		// don't respond to our own events
		if( event.getSource() == this )
			return;
		
		int nID = event.getID();
		
		// Event 757 refreshes the workbasket table and also reloads the application space, while
		// 770 and 771 only refresh the table.
		switch( nID )
		{
         case 700:
         case 703:
         {
            updateApplicationSpaceSetting();
            break;
         }
         case 757:
         {
            if( m_rolePropertyPanel != null )
               m_rolePropertyPanel.refreshWorkBasketTable();

            updateApplicationSpaceSetting();
            break;
         }
         case 761:
         {
            // The cast relies on the parameter being a String, which is what notifyListeners sends
            // with 761.
            if( m_rolesPanel != null )
               m_rolesPanel.handleAppSpaceChangeEvent((String)event.getEventParam());
            break;
         }

         case 770:
         case 771:
         {
            if( m_rolePropertyPanel != null )
               m_rolePropertyPanel.refreshWorkBasketTable();
            break;
         }

         default:
			break;
		}
	}
   
   /**
    * Create controls on the panel.
    *
    */
	private void createControls()
	{		
		setLayout( new BorderLayout( 6, 6 ) );
		// Built first, because the roles panel's constructor takes it.
		m_rolePropertyPanel = new VWDesignerRolePropertyPanel(m_designerCoreData);
      m_rolesPanel = new VWRolesPanel(m_designerCoreData.getSessionInfo(), m_designerCoreData.getDataDictionary(), m_rolePropertyPanel);
      add(m_rolesPanel, BorderLayout.CENTER);
	}
   
   /**
    * Update application space setting.
    *
    */
   private void updateApplicationSpaceSetting()
   {
      VWApplicationSpaceDefinition appSpaceDef = m_designerCoreData.getProcessMenuHelper().getSelectedApplicationSpaceDefinition();
      // A null selection is passed through unchanged.
      m_rolesPanel.setApplicationSpace(appSpaceDef);
   }
}
