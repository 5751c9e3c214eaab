// Plain stand-in for Minecraft's block dig packet (host).
package unnamed;

public class BlockDigPacket extends Packet
{
	public final int status;
	public final int x;
	public final int y;
	public final int z;
	public final int side;

	public BlockDigPacket(int status, int x, int y, int z, int side)
	{
		this.status = status;
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
	}
}
