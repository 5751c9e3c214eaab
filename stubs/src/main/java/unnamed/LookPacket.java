// Plain stand-in for Minecraft's player look packet (host).
package unnamed;

public class LookPacket extends Packet
{
	public final float yaw;
	public final float pitch;
	public final boolean onGround;

	public LookPacket(float yaw, float pitch, boolean onGround)
	{
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
	}
}
