// Small working replacement for the client event framework's player-update event (outside code).
package unnamed;

public class EventPlayerUpdate
{
}
