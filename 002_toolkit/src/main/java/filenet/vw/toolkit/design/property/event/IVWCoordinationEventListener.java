/*
 * Receives each coordination event sent by a notifier it is registered with.
 */
package filenet.vw.toolkit.design.property.event;

public interface IVWCoordinationEventListener
{
	public void handleCoordinationEvent(VWCoordinationEvent event);
}
