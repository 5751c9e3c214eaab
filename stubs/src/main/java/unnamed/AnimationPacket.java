// Plain stand-in for Minecraft's animation packet (host): 1 is the arm swing.
package unnamed;

public class AnimationPacket extends Packet
{
	public final int entityId;
	public final int animation;

	public AnimationPacket(Entity entity, int animation)
	{
		this.entityId = entity.entityId;
		this.animation = animation;
	}
}
