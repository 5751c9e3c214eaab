// Plain stand-in for Minecraft's empty chunk (host): the chunk that stands for a missing one.
package unnamed;

public class EmptyChunk extends Chunk
{
	public EmptyChunk(MediaContext world, int x, int z)
	{
		super(world, x, z);
	}

	@Override
	public boolean isEmpty()
	{
		return true;
	}
}
