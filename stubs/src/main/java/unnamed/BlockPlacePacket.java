// Plain stand-in for Minecraft's block place / item use packet (host).
package unnamed;

public class BlockPlacePacket extends Packet
{
	public final int x;
	public final int y;
	public final int z;
	public final int side;
	public final BlockInfo stack;
	public final float hitX;
	public final float hitY;
	public final float hitZ;

	public BlockPlacePacket(int x, int y, int z, int side, BlockInfo stack, float hitX, float hitY, float hitZ)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
		this.stack = stack;
		this.hitX = hitX;
		this.hitY = hitY;
		this.hitZ = hitZ;
	}
}
