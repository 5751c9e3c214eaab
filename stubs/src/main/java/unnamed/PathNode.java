// Plain stand-in for Minecraft's village door info (host): one door of a village.
package unnamed;

public class PathNode
{
	public final int x;
	public final int y;
	public final int z;
	/**
	 * Set when the door no longer belongs to its village.
	 */
	public boolean closed;

	public PathNode(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public int getZ()
	{
		return this.z;
	}

	public int distanceSqTo(int x, int y, int z)
	{
		int dx = x - this.x, dy = y - this.y, dz = z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * The distance, rounded down.
	 */
	public int distanceTo(int x, int y, int z)
	{
		return (int)Math.sqrt((double)this.distanceSqTo(x, y, z));
	}

	/**
	 * True when the block column is the door's own.
	 */
	public boolean isAt(int x, int z)
	{
		return x == this.x && z == this.z;
	}

	/**
	 * A tick of a mob keeping the doorway; the stand-in keeps no count.
	 */
	public void update()
	{
	}
}
