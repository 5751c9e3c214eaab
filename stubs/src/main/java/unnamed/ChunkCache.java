// Plain stand-in for Minecraft's region block cache (host): reads the block ids and block entities of a box of the world.
package unnamed;

public class ChunkCache
{
	private final MediaContext world;
	private final int minX;
	private final int minY;
	private final int minZ;
	private final int maxX;
	private final int maxY;
	private final int maxZ;

	/**
	 * The box runs from min to max, both included.
	 */
	public ChunkCache(MediaContext world, int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
		this.world = world;
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public int getBlockId(int x, int y, int z)
	{
		// Reads the world directly, even outside the box; the game gives air outside its chunks.
		return this.world.getBlockId(x, y, z);
	}

	public GoEvent getTileEntity(int x, int y, int z)
	{
		return this.world.getBlockEntity(x, y, z);
	}

	/**
	 * The light at the place, 0 to 15 (the world's sky light).
	 */
	public int getLightValue(int x, int y, int z)
	{
		return this.world.getBlockLightValue(x, y, z);
	}

	/**
	 * True when no block stands in the box.
	 */
	public boolean isEmpty()
	{
		for (int x = this.minX; x <= this.maxX; x++)
			for (int y = this.minY; y <= this.maxY; y++)
				for (int z = this.minZ; z <= this.maxZ; z++)
				{
					if (this.world.getBlockId(x, y, z) != 0)
						return false;
				}
		return true;
	}
}
