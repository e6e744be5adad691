/*
 * Builds a two-list Swing chooser for user participants, with a filter panel above the left list,
 * add buttons between the lists and a remove button beside the right list. The constructor sets
 * sorting and list captions on the base add/remove panel and fills the lists with nothing
 * selected. createAvailableListPanel creates the filter panel and registers this object as its
 * listener. When the filter fires, actionPerformed sends the event to updateAvailableList, which
 * rebuilds the lists from the filter's users and passes the current selection back in; every other
 * action goes to the base class. getParticipants reads the selection back as participant items,
 * removeReferences detaches the filter listener, and the nested focus policy fixes the Tab order
 * inside the selected-list panel.
 */
package filenet.vw.toolkit.utils.uicontrols.security;

import filenet.vw.api.VWSession;
import filenet.vw.base.VWDebug;
import filenet.vw.toolkit.utils.VWAccessibilityHelper;
import filenet.vw.toolkit.utils.VWAddRemovePanel;
import filenet.vw.toolkit.utils.VWKeyAdapter;
import filenet.vw.toolkit.utils.VWMouseAdapter;
import filenet.vw.toolkit.utils.dialog.VWMessageDialog;
import filenet.vw.toolkit.utils.images.VWBaseImageLoader;
import filenet.vw.toolkit.utils.images.VWImageLoader;
import filenet.vw.toolkit.utils.resources.VWResource;
import filenet.vw.toolkit.utils.table.VWParticipantItem;
import filenet.vw.toolkit.utils.table.VWParticipantListCellRenderer;
import filenet.vw.toolkit.utils.table.VWSortedListModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Acts as the listener for its own buttons and for the filter panel; actionPerformed tells them
 * apart by event source.
 */
public class VWFilteredUsersPanel extends VWAddRemovePanel implements IVWUsersAndGroupsPanel, ActionListener
{
	protected int m_nType = 0;
	/**
	 * Created in createAvailableListPanel, so it is null before that method runs and again after
	 * removeReferences; actionPerformed compares event sources against it.
	 */
	protected VWItemFilterPanel m_itemFilterPanel;

	/**
	 * Constructor that initializes controls.
	 * @param parentContainer parent container.
	 * @param vwSession session.
	 */
	public VWFilteredUsersPanel(Container parentContainer,
			VWSession vwSession)
	{
		super(10, parentContainer, vwSession);

		enableSorting(SORT_AVAILABLE | SORT_SELECTED);
		setAvailableItemName(VWResource.s_availableUsers);
		setSelectedItemName(VWResource.s_selectedUsers);

		// Starts with the renderer set and no selected users; the available side is filled later
		// when the filter panel fires.
		initializeLists(null);
	}

	/**
	 * Initializes lists with participants.
	 * @param vwParticipantItems initial participants.
	 */
	public void init(VWParticipantItem []vwParticipantItems)
	{
		try
		{
			// The given items are passed as the selected users; any failure is logged and not
			// rethrown.
			initializeLists(vwParticipantItems);
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
	}
	
	/**
	 * Returns an array of participants.
	 * @return an array of participants.
	 */
	public VWParticipantItem[] getParticipants()
	{
		try
		{
			Object []selectedItems = getSelectedItems();
			// A null or empty selection yields null rather than an empty array, so callers must
			// check for null.
			if((selectedItems == null) || (selectedItems.length <= 0))
			{
				return null;
			}

			VWParticipantItem []vwParticipantItems = new VWParticipantItem[selectedItems.length];

			for(int nIndex=0; nIndex<selectedItems.length; nIndex++)
			{
				// Each selected item is cast; an item that is not a participant throws
				// ClassCastException, which is logged and makes the method return null.
				vwParticipantItems[nIndex] = (VWParticipantItem)selectedItems[nIndex];
			}

			return vwParticipantItems;

		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
		return null;
	}

	public void removeReferences()
	{
		// Clears the session and unhooks this listener from the filter panel so it keeps no
		// reference back here, then lets the base class release its own references.
		m_vwSession = null;
		// The filter panel exists only after createAvailableListPanel has run, so it may still be
		// null here.
		if(m_itemFilterPanel != null)
		{
			m_itemFilterPanel.removeActionListener(this);
			m_itemFilterPanel = null;
		}
		super.removeReferences();
	}

	/**
	 * Actions taken when a button is pressed or the item filter fires.
	 * @param event event.
	 */
	public void actionPerformed(ActionEvent event) 
	{
		try
		{
			// Filter events are recognised by source; while the filter panel is null, equals(null)
			// is false and the event goes to the base class.
			if(event.getSource().equals(m_itemFilterPanel))
			{
				updateAvailableList(m_itemFilterPanel.getUserParticipantItems());
			}
			else
			{
				super.actionPerformed(event);
			}
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
	          // Besides logging, the error text is shown in a dialog owned by the frame that
	          // contains the parent container.
	          VWMessageDialog.showOptionDialog(JOptionPane.getFrameForComponent(m_parentContainer ), exception.getLocalizedMessage(), 1);
		}
	}
	
	protected void addControls()
	{
		try
		{
			// Row 0 holds an optional full-width header; row 1 holds three cells: available list,
			// button column, selected list.
			GridBagConstraints gbCons = new GridBagConstraints();

			gbCons.gridx = 0;
			gbCons.gridy = 0;
			gbCons.fill = GridBagConstraints.HORIZONTAL;
			gbCons.weightx = 1.0;      
			gbCons.weighty = 0.0;      
			gbCons.anchor = GridBagConstraints.FIRST_LINE_START;
			gbCons.gridwidth = GridBagConstraints.REMAINDER;	
			gbCons.gridheight = 1;
			gbCons.insets = new Insets(3,3,3,3);

			JPanel headerPanel = getHeaderPanel();
			if(headerPanel != null)
			{
				add(headerPanel, gbCons);					
			}			
			
			gbCons.gridy++;
		    gbCons.fill = GridBagConstraints.BOTH;     		
		    // Each list gets weight 0.5, so extra width is split equally between them, while the
		    // button column (weight 0) keeps its preferred width.
		    gbCons.weightx = 0.5;
		    gbCons.weighty = 1.0;
		    gbCons.gridwidth = 1;
			
			add(createAvailableListPanel(), gbCons);	
			
			gbCons.gridx++;     
			// The button column stretches only vertically and stays centred between the two lists.
			gbCons.fill = GridBagConstraints.VERTICAL;    
			gbCons.weightx = 0.0;
			gbCons.anchor = GridBagConstraints.CENTER;

			add(createAddRemoveButtonPanel(), gbCons);
	
			gbCons.gridx++;     
			gbCons.fill = GridBagConstraints.BOTH;    

			gbCons.weightx = 0.5;
			gbCons.anchor = GridBagConstraints.FIRST_LINE_START;
			add(createSelectedListPanel(), gbCons);	
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
	}	

	/**
	 * @return available items panel.
	 */
	protected JPanel createAvailableListPanel()
	{
		try
		{
			// Rows are the caption label at 0, the filter panel at 1 and the scrolling list at 2;
			// only the list has vertical weight, so it takes up any extra height.
			JPanel aListPanel = new JPanel(new GridBagLayout());
			
			GridBagConstraints gbCons = new GridBagConstraints();

			gbCons.gridx = 0;
			gbCons.gridy = 0; 
		    gbCons.fill = GridBagConstraints.HORIZONTAL;     		
		    gbCons.weightx = 1.0;
		    gbCons.weighty = 0.0;
			gbCons.anchor = GridBagConstraints.LINE_START;
		    gbCons.gridheight = 1;
		    gbCons.gridwidth = 1;
			gbCons.insets = new Insets(3,3,0,2);
			aListPanel.add(m_availableLabel, gbCons);
			
	   		VWAccessibilityHelper.setAccessibility(m_availableLabel, this, 
			   m_availableLabel.getText(), m_availableLabel.getText());

	   		m_availableLabel.addKeyListener(VWKeyAdapter.s_keyAdapter); //mnemonic keystroke
			
			gbCons.gridy++;

			JPanel panel = getTypeAheadPanel();
			if(panel != null)
			{
				aListPanel.add(panel, gbCons);					
			}			
			
		   	// add the items filter panel
			m_itemFilterPanel = new VWItemFilterPanel(m_parentContainer, m_vwSession);
			// Registering this panel sends filter events into actionPerformed, which refreshes the
			// available list.
			m_itemFilterPanel.addActionListener(this);
			m_itemFilterPanel.requestFocus();
			aListPanel.add(m_itemFilterPanel, gbCons);
		
			gbCons.gridy++;
		    gbCons.fill = GridBagConstraints.BOTH;  
		    gbCons.weighty = 1.0;
			
			// Both lists use a sorted model, in line with the sorting enabled for both sides in
			// the constructor.
			m_availableList = new JList(new VWSortedListModel());
			m_availableList.addListSelectionListener(this);
			m_availableList.addMouseListener(new VWMouseAdapter(this));
			
			aListPanel.add(new JScrollPane(m_availableList), gbCons);	

			// set the accessible name for m_availableList
			VWAccessibilityHelper.setAccessibility(m_availableList, aListPanel, m_availableLabel.getText(), m_availableLabel.getText());	
			
			// Ties the caption to the list so the label's mnemonic moves focus to the list.
			VWAccessibilityHelper.setLabelFor(m_availableLabel, m_availableList);
			m_availableList.addKeyListener(VWKeyAdapter.s_keyAdapter); //mnemonic keystroke			
			m_availableList.addFocusListener(this);

			return aListPanel;
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
		// On any exception the caller receives null instead of a panel.
		return null;
	}
	
	/**
	 * @return selected items panel.
	 */
	protected JPanel createSelectedListPanel()
	{
		try
		{
			// Row 0 places the caption, which stretches, beside the remove button, which keeps its
			// size; row 1 holds the list across both columns.
			JPanel sListPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbCons = new GridBagConstraints();
			gbCons.gridx = 0;
			gbCons.gridy = 0; 
		    gbCons.fill = GridBagConstraints.HORIZONTAL;     		
		    gbCons.weightx = 1.0;
		    gbCons.weighty = 0.0;
			gbCons.anchor = GridBagConstraints.LINE_START;
		    gbCons.gridheight = 1;
		    gbCons.gridwidth = 1;
			gbCons.insets = new Insets(3,3,0,2);
			
			sListPanel.add(m_selectedLabel, gbCons);
		
	   		VWAccessibilityHelper.setAccessibility(m_selectedLabel, this, 
				   m_selectedLabel.getText(), m_selectedLabel.getText());

			gbCons.gridx++;     
			gbCons.fill = GridBagConstraints.NONE;    
			gbCons.weightx = 0.0;	
			m_removeButton = VWImageLoader.createToolBarButton("delete.gif", VWResource.s_delete, false);
			m_removeButton.addActionListener(this);
			
			sListPanel.add(m_removeButton, gbCons);

	   		VWAccessibilityHelper.setAccessibility(m_removeButton, this, 
	   			VWResource.s_delete, VWResource.s_delete);
			
			gbCons.gridx = 0;
			gbCons.gridy++;
		    gbCons.fill = GridBagConstraints.BOTH;     		
		    gbCons.weightx = 1.0;
		    gbCons.weighty = 1.0;
		    gbCons.gridwidth = GridBagConstraints.REMAINDER;
			m_selectedList = new JList(new VWSortedListModel());
			m_selectedList.addListSelectionListener(this);
			m_selectedList.addKeyListener(VWKeyAdapter.s_keyAdapter); // mnemonic keystroke			
			m_selectedList.addFocusListener(this);
		
			sListPanel.add(new JScrollPane(m_selectedList), gbCons);
			VWAccessibilityHelper.setLabelFor(m_selectedLabel, m_selectedList);

	  		// set the accessible name for m_selectedList
	  		VWAccessibilityHelper.setAccessibility(m_selectedList, sListPanel, m_selectedLabel.getText(), m_selectedLabel.getText());
			
		    // Tab order inside this panel is the list first, then the remove button; the
		    // policy-provider flag makes the panel's own policy govern its children.
		    Vector<Component> order = new Vector<Component>(2);
		    order.add(m_selectedList);
		    order.add(m_removeButton);
		    
			FocusTraversalPolicy newPolicy = new SelectionPanelTraversalPolicy(order);
			sListPanel.setFocusTraversalPolicy(newPolicy);
			sListPanel.setFocusTraversalPolicyProvider(true);
			
			return sListPanel;
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
		return null;
	}
	
	/**
	 * Returns null, so addControls adds no header row; a subclass can override this to supply one.
	 */
	protected JPanel getHeaderPanel()
	{
		return null;
	}			

	/**
	 * Returns null, so createAvailableListPanel adds no type-ahead panel; a subclass can override
	 * this to supply one.
	 */
	protected JPanel getTypeAheadPanel()
	{
		return null;
	}			
	
	/**
	 * @return panel with panel buttons.
	 */
	protected JPanel createAddRemoveButtonPanel()
	{
		// Declared before the try so that, on an exception, the panel with any buttons already
		// added is still returned.
		JPanel panel = null;
		try
		{
			panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbCons = new GridBagConstraints();
			gbCons.anchor = GridBagConstraints.CENTER;
			gbCons.fill = GridBagConstraints.NONE;
			gbCons.gridx = 0;
			// Each button goes below the previous one, so add-all sits above add.
			gbCons.gridy = GridBagConstraints.RELATIVE;
			gbCons.gridwidth = 1;
			gbCons.gridheight = 1;
			gbCons.weightx = 0.0;
			gbCons.weighty = 0.0;
			gbCons.insets = new Insets(3,0,3,0);
			
			// The add-all button is built only when the base class flag asks for it; the add
			// button is always built, below it.
			if(m_bShowMoveAllButtons == true)
			{
				m_addAllButton = new JButton(VWImageLoader.createImageIcon("addall.gif"));
				m_addAllButton.setDisabledIcon(VWImageLoader.createImageIcon("addall_d.gif"));
				m_addAllButton.setToolTipText(VWResource.s_addAll);
				m_addAllButton.setName("m_addAllButton_VWFilteredUsersPanel");
				m_addAllButton.setMargin(new Insets(1,1,1,1));
				m_addAllButton.addActionListener(this);
				
				VWBaseImageLoader.enableIconComponentOrientation(m_addAllButton);

				VWAccessibilityHelper.setAccessibility(m_addAllButton, this, VWResource.s_addAll,  VWResource.s_addAll);
				
				m_addAllButton.addKeyListener(VWKeyAdapter.s_keyAdapter); //mnemonic keystroke				
	
				panel.add(m_addAllButton, gbCons);
			}
			
			m_addButton = new JButton(VWImageLoader.createImageIcon("add.gif"));
			m_addButton.setDisabledIcon(VWImageLoader.createImageIcon("add_d.gif"));
			m_addButton.setToolTipText(VWResource.s_add);
			m_addButton.setName("m_addButton_VWFilteredUsersPanel");
			m_addButton.setMargin(new Insets(1,1,1,1));
			m_addButton.addActionListener(this);
			
			VWBaseImageLoader.enableIconComponentOrientation(m_addButton);
			
			VWAccessibilityHelper.setAccessibility(m_addButton, this, VWResource.s_add, VWResource.s_add);
			
			m_addButton.addKeyListener(VWKeyAdapter.s_keyAdapter); //mnemonic keystroke				

			panel.add(m_addButton, gbCons);
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
		return panel;
	}

	/**
	 * Initializes lists with possible values.
	 * @param selectedUsers selected list of users.
	 */
	protected void initializeLists(Object[] selectedUsers)
	{		
		try
		{
			// Sets the participant renderer first, then passes null as the first argument and the
			// given users as the second to the two-argument overload.
			setListCellRenderer(new VWParticipantListCellRenderer());
			initializeLists(null, selectedUsers);
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}		
	}	

	/**
	 * Updates available list with an updated list of users.
	 */
	protected void updateAvailableList(VWParticipantItem []vwParticipantItems)
	{
		try
		{
			// The current selection is read before the rebuild and passed back in, so filtering
			// does not drop what the user has already chosen.
			initializeLists(vwParticipantItems, getSelectedItems());
		}
		catch(Exception exception)
		{	
			VWDebug.logException(exception);
		}
	}
	
	/* (non-Javadoc)
	 * @see filenet.vw.toolkit.utils.VWAddRemovePanel#onRemoveItemsAction(java.lang.Object[])
	 */
	protected Object[] onRemoveItemsAction(Object[] items) 
	{
		// Overrides the base hook and returns null whatever items are given.
		return null;
	}

	/**
	 * Focus traversal policy that cycles through the given components in order,
	 * handing focus to the enclosing policy when the next one cannot take it.
	 */
	public static class SelectionPanelTraversalPolicy extends FocusTraversalPolicy
	  {
		  /**
		   * Components in traversal order; getDefaultComponent and getFirstComponent read indexes
		   * 0 and 1, so at least two entries are required.
		   */
		  Vector<Component> order;
		  
		  public SelectionPanelTraversalPolicy(Vector<Component> order)
		  {
			  // Copies the caller's vector, so later changes to it do not alter the traversal
			  // order.
			  this.order = new Vector<Component>(order.size());
			  this.order.addAll(order);
		  }
	 
		  public Component getComponentAfter(Container focusCycleRoot, Component aComponent)
		  {
			// For the two-entry order used here, the list (0) leads to 1, the remove button; the
			// button (1) wraps to 0; a component outside the order gives -1 + 1 = 0. An empty
			// order would make the modulo divide by zero.
			int idx = (order.indexOf(aComponent) + 1) % order.size();
			// If the target is not focusable or not enabled, the component after this panel is
			// requested from the enclosing focus cycle root's policy.
			if(order.get(idx).isFocusable() && order.get(idx).isEnabled())
				return order.get(idx);
			else return focusCycleRoot.getFocusCycleRootAncestor().getFocusTraversalPolicy().getComponentAfter(
							focusCycleRoot.getFocusCycleRootAncestor(), focusCycleRoot);
		  }
		      
		    
		  public Component getComponentBefore(Container focusCycleRoot, Component aComponent)
		  {
			// Stepping back from index 0, or from a component outside the order (-1 becomes -2),
			// wraps to the last entry. A target that is not focusable or not enabled hands
			// traversal to the enclosing policy.
			int idx = order.indexOf(aComponent) - 1;
			if (idx < 0) {
			    idx = order.size() - 1;
			}
			if(order.get(idx).isFocusable() && order.get(idx).isEnabled())
				return order.get(idx);
			else return focusCycleRoot.getFocusCycleRootAncestor().getFocusTraversalPolicy().getComponentBefore(
							focusCycleRoot.getFocusCycleRootAncestor(), focusCycleRoot);
		  }
		      

		  public Component getDefaultComponent(Container focusCycleRoot)
		  {
			// Unlike the next, previous and last lookups, this one checks only isFocusable and not
			// isEnabled; if neither entry is focusable, the enclosing policy picks the component
			// after this panel.
			if(order.get(0).isFocusable()) {		// list box
				return order.get(0);
			} else if(order.get(1).isFocusable()) {	// remove button
				return order.get(1);
			} else {
				return focusCycleRoot.getFocusCycleRootAncestor().getFocusTraversalPolicy().getComponentAfter(
					focusCycleRoot.getFocusCycleRootAncestor(), focusCycleRoot);
			}
		  }
		    
		  public Component getLastComponent(Container focusCycleRoot)
		  {
			// If the last entry cannot take focus or is not enabled, the enclosing policy picks the
			// component before this panel.
			if(order.lastElement().isFocusable() && order.lastElement().isEnabled())
				return order.lastElement();
			else return focusCycleRoot.getFocusCycleRootAncestor().getFocusTraversalPolicy().getComponentBefore(
							focusCycleRoot.getFocusCycleRootAncestor(), focusCycleRoot);
		  }
		      
		  public Component getFirstComponent(Container focusCycleRoot)
		  {
			// Makes the same choice as getDefaultComponent: the list, then the remove button, then
			// the component after this panel from the enclosing policy.
			if(order.get(0).isFocusable()) {		// list box
				return order.get(0);
			} else if(order.get(1).isFocusable()) {	// remove button
				return order.get(1);
			} else {
				return focusCycleRoot.getFocusCycleRootAncestor().getFocusTraversalPolicy().getComponentAfter(
					focusCycleRoot.getFocusCycleRootAncestor(), focusCycleRoot);
			}
		  }
	 
	  }	  
}
