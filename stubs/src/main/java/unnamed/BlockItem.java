// Plain stand-in for Minecraft's block item (host): places its block.
package unnamed;

public class BlockItem extends Items
{
	private final Blocks block;

	public BlockItem(Blocks block)
	{
		super(block.id, block.getName());
		this.block = block;
	}

	/**
	 * The block goes on the side of the clicked block; it can go there when that place is empty
	 * or liquid.
	 */
	public boolean canPlaceOnSide(MediaContext world, int x, int y, int z, int side, PlayerBase player, BlockInfo stack)
	{
		int[] at = offset(x, y, z, side);
		Material material = world.getMaterial(at[0], at[1], at[2]);
		// Only solidity is checked; the game also refuses places where an entity stands.
		return !material.isSolid();
	}

	@Override
	public boolean useOn(BlockInfo stack, PlayerBase player, MediaContext world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (stack.count <= 0 || !this.canPlaceOnSide(world, x, y, z, side, player, stack))
			return false;
		int[] at = offset(x, y, z, side);
		world.setBlock(at[0], at[1], at[2], this.block.id);
		--stack.count;
		return true;
	}

	public static int[] offset(int x, int y, int z, int side)
	{
		switch (side)
		{
		case 0: return new int[] {x, y - 1, z};
		case 1: return new int[] {x, y + 1, z};
		case 2: return new int[] {x, y, z - 1};
		case 3: return new int[] {x, y, z + 1};
		case 4: return new int[] {x - 1, y, z};
		case 5: return new int[] {x + 1, y, z};
		default: return new int[] {x, y, z};
		}
	}
}
