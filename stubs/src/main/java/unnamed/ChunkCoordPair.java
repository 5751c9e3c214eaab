// Plain stand-in for Minecraft's chunk coordinate pair (host): packs a chunk's x and z into one key.
package unnamed;

public class ChunkCoordPair
{
	public static long asLong(int x, int z)
	{
		return (long)x & 0xFFFFFFFFL | ((long)z & 0xFFFFFFFFL) << 32;
	}
}
