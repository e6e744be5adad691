package filenet.vw.toolkit.utils.uicontrols.security;

import filenet.vw.toolkit.utils.table.VWParticipantItem;

public interface IVWUsersAndGroupsPanel
{
	public void init(VWParticipantItem[] vwParticipantItems);

	public VWParticipantItem[] getParticipants();

	public void removeReferences();
}
