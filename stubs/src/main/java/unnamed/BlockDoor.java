// Plain stand-in for Minecraft's door block (host).
package unnamed;

public class BlockDoor
{
	/**
	 * Opens or shuts the door at the block (either half): sets or clears the open bit (4) of the
	 * lower half's metadata.
	 */
	public void setOpen(MediaContext world, int x, int y, int z, boolean open)
	{
		if ((world.getBlockMetadata(x, y, z) & 8) != 0)
			y--;
		int metadata = world.getBlockMetadata(x, y, z);
		world.setBlockData(x, y, z, open ? metadata | 4 : metadata & ~4);
	}
}
