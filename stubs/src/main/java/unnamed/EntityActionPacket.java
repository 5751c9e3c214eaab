// Plain stand-in for Minecraft's entity action packet (host): 1/2 sneak on/off, 4/5 sprint on/off.
package unnamed;

public class EntityActionPacket extends Packet
{
	public final int entityId;
	public final int action;

	public EntityActionPacket(Entity entity, int action)
	{
		this.entityId = entity.entityId;
		this.action = action;
	}
}
