package filenet.vw.toolkit.utils.uicontrols.security;

/**
 * A panel that picks users and groups.
 */
public interface IVWUsersAndGroupsPanel
{
}
