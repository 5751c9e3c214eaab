// Plain stand-in for Minecraft's player position and look packet (host).
package unnamed;

public class PositionLookPacket extends Packet
{
	public final double x;
	public final double minY;
	public final double stance;
	public final double z;
	public final float yaw;
	public final float pitch;
	public final boolean onGround;

	public PositionLookPacket(double x, double minY, double stance, double z, float yaw, float pitch, boolean onGround)
	{
		this.x = x;
		this.minY = minY;
		this.stance = stance;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
	}
}
