// Plain stand-in for Minecraft's player on-ground packet (host).
package unnamed;

public class FlyingPacket extends Packet
{
	public final boolean onGround;

	public FlyingPacket(boolean onGround)
	{
		this.onGround = onGround;
	}
}
