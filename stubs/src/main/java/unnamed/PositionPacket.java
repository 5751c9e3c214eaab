// Plain stand-in for Minecraft's player position packet (host).
package unnamed;

public class PositionPacket extends Packet
{
	public final double x;
	public final double minY;
	public final double stance;
	public final double z;
	public final boolean onGround;

	public PositionPacket(double x, double minY, double stance, double z, boolean onGround)
	{
		this.x = x;
		this.minY = minY;
		this.stance = stance;
		this.z = z;
		this.onGround = onGround;
	}
}
