package filenet.vw.toolkit.utils.table;

import javax.swing.DefaultListCellRenderer;

/**
 * Renders participants by name.
 */
public class VWParticipantListCellRenderer extends DefaultListCellRenderer
{
}
