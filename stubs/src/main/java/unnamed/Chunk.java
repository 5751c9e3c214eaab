// Plain stand-in for Minecraft's chunk (host): a 16x16 column of the world.
package unnamed;

public class Chunk
{
	public MediaContext world;
	public int xPosition;
	public int zPosition;
	public boolean isLoaded = true;

	public Chunk(MediaContext world, int x, int z)
	{
		this.world = world;
		this.xPosition = x;
		this.zPosition = z;
	}

	/**
	 * False: this chunk holds the world's blocks (EmptyChunk stands for a missing one).
	 */
	public boolean isEmpty()
	{
		return false;
	}

	/**
	 * The chunk leaves the world: it is no longer loaded.
	 */
	public void onUnload()
	{
		// Entities and block entities stay in the world, unlike the game.
		this.isLoaded = false;
	}
}
