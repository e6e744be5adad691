/*
 * Moves items between an available list and a selected list, both backed by VWSortedListModel;
 * subclasses create the lists and buttons in addControls, which the constructor calls.
 * actionPerformed takes the add, add-all and remove buttons and the lists themselves as sources,
 * moves the items between the models, updates the button states and fires "selectedItems".
 * onRemoveItemsAction decides which removed items go back to the available list. removeReferences
 * unregisters the panel from those controls.
 */
package filenet.vw.toolkit.utils;

import filenet.vw.api.VWSession;
import filenet.vw.toolkit.utils.table.VWSortedListModel;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Two lists, available and selected items, with buttons that move items between them. Subclasses
 * create the controls in addControls. An add or remove fires the property "selectedItems".
 */
public abstract class VWAddRemovePanel extends JPanel implements ActionListener, ListSelectionListener, FocusListener
{
	/** Flag: show the add all button. */
	public static final int SHOW_MOVE_ALL_BUTTONS = 2;
	/** Sorting flags: the available list, the selected list. */
	public static final int SORT_AVAILABLE = 512;
	public static final int SORT_SELECTED = 1024;

	protected Container m_parentContainer = null;
	protected VWSession m_vwSession = null;
	protected JLabel m_availableLabel = new JLabel();
	protected JLabel m_selectedLabel = new JLabel();
	protected JList m_availableList = null;
	protected JList m_selectedList = null;
	protected AbstractButton m_addButton = null;
	protected AbstractButton m_addAllButton = null;
	protected AbstractButton m_removeButton = null;
	protected boolean m_bShowMoveAllButtons = false;

	/**
	 * addControls runs inside this constructor, before subclass field initializers, so it can rely
	 * only on fields of this class and on these arguments.
	 */
	public VWAddRemovePanel(int flags, Container parentContainer, VWSession vwSession)
	{
		super(new GridBagLayout());
		m_parentContainer = parentContainer;
		m_vwSession = vwSession;
		// Flags 2 or 514 set this; 512 alone does not.
		m_bShowMoveAllButtons = (flags & SHOW_MOVE_ALL_BUTTONS) != 0;
		addControls();
		updateButtonStates();
	}

	protected abstract void addControls();

	/**
	 * Both list models must be VWSortedListModel; each list is sorted only if its bit is set, so
	 * flags 512 sort the available list and leave the selected list unsorted.
	 */
	public void enableSorting(int flags)
	{
		((VWSortedListModel)m_availableList.getModel()).setSorted((flags & SORT_AVAILABLE) != 0);
		((VWSortedListModel)m_selectedList.getModel()).setSorted((flags & SORT_SELECTED) != 0);
	}

	public void setAvailableItemName(String name)
	{
		m_availableLabel.setText(name);
	}

	public void setSelectedItemName(String name)
	{
		m_selectedLabel.setText(name);
	}

	public void setListCellRenderer(ListCellRenderer renderer)
	{
		m_availableList.setCellRenderer(renderer);
		m_selectedList.setCellRenderer(renderer);
	}

	/**
	 * Fills the selected list, and the available list with the available items that are not
	 * selected.
	 */
	protected void initializeLists(Object[] availableItems, Object[] selectedItems)
	{
		VWSortedListModel available = (VWSortedListModel)m_availableList.getModel();
		VWSortedListModel selected = (VWSortedListModel)m_selectedList.getModel();
		available.clear();
		selected.clear();
		// Selected items go in first so the contains check below drops them from the available
		// list; null arrays count as empty. For example, available [a, b, c] with selected [b]
		// gives available [a, c].
		for (int i = 0; selectedItems != null && i < selectedItems.length; i++)
			selected.addElement(selectedItems[i]);
		for (int i = 0; availableItems != null && i < availableItems.length; i++)
		{
			if (!selected.contains(availableItems[i]))
				available.addElement(availableItems[i]);
		}
		updateButtonStates();
	}

	public Object[] getSelectedItems()
	{
		return ((VWSortedListModel)m_selectedList.getModel()).toArray();
	}

	/**
	 * Called with the items removed from the selected list.
	 * @return the items that go back to the available list.
	 */
	protected Object[] onRemoveItemsAction(Object[] items)
	{
		return items;
	}

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		VWSortedListModel available = (VWSortedListModel)m_availableList.getModel();
		VWSortedListModel selected = (VWSortedListModel)m_selectedList.getModel();
		Object[] items = null;
		// An event from the available list itself is treated like the add button.
		if (source == m_addButton || source == m_availableList)
			items = m_availableList.getSelectedValuesList().toArray();
		else if (source == m_addAllButton)
			items = available.toArray();
		// Only when no add case matched is the remove case tried; any other source returns without
		// firing.
		if (items != null)
		{
			moveItems(items, available, selected);
		}
		else if (source == m_removeButton || source == m_selectedList)
		{
			items = m_selectedList.getSelectedValuesList().toArray();
			// Removed items leave the selected list first; only what onRemoveItemsAction returns
			// is added back, so a subclass that returns null drops them.
			moveItems(items, selected, null);
			Object[] returnedItems = onRemoveItemsAction(items);
			for (int i = 0; returnedItems != null && i < returnedItems.length; i++)
				available.addElement(returnedItems[i]);
		}
		else
			return;
		updateButtonStates();
		// The old value null makes the event fire every time, since firePropertyChange skips equal
		// non-null old and new values.
		firePropertyChange("selectedItems", null, getSelectedItems());
	}

	private static void moveItems(Object[] items, VWSortedListModel from, VWSortedListModel to)
	{
		for (int i = 0; i < items.length; i++)
		{
			from.removeElement(items[i]);
			if (to != null)
				to.addElement(items[i]);
		}
	}

	public void valueChanged(ListSelectionEvent event)
	{
		updateButtonStates();
	}

	protected void updateButtonStates()
	{
		// This also runs from the constructor, where lists that addControls did not create are
		// still null.
		if (m_availableList == null || m_selectedList == null)
			return;
		if (m_addButton != null)
			m_addButton.setEnabled(!m_availableList.isSelectionEmpty());
		if (m_addAllButton != null)
			m_addAllButton.setEnabled(m_availableList.getModel().getSize() > 0);
		if (m_removeButton != null)
			m_removeButton.setEnabled(!m_selectedList.isSelectionEmpty());
	}

	/** A list that gains focus clears the selection of the other list. */
	public void focusGained(FocusEvent event)
	{
		if (event.getSource() == m_availableList)
			m_selectedList.clearSelection();
		else if (event.getSource() == m_selectedList)
			m_availableList.clearSelection();
	}

	public void focusLost(FocusEvent event)
	{
	}

	public void removeReferences()
	{
		AbstractButton[] buttons = { m_addButton, m_addAllButton, m_removeButton };
		for (int i = 0; i < buttons.length; i++)
		{
			if (buttons[i] != null)
				buttons[i].removeActionListener(this);
		}
		JList[] lists = { m_availableList, m_selectedList };
		for (int i = 0; i < lists.length; i++)
		{
			if (lists[i] != null)
			{
				lists[i].removeListSelectionListener(this);
				lists[i].removeFocusListener(this);
			}
		}
		m_parentContainer = null;
		removeAll();
	}
}
