// Plain stand-in for Minecraft's integer block coordinates (host).
package unnamed;

public class BlockPos
{
	public int x;
	public int y;
	public int z;

	public BlockPos(int x, int y, int z)
	{
		this.set(x, y, z);
	}

	public void set(int x, int y, int z)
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

	public float distanceSq(int x, int y, int z)
	{
		int dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return (float)(dx * dx + dy * dy + dz * dz);
	}
}
