// Plain stand-in for Minecraft's sign item (host): used on a block, it sets a sign post on that side and opens its editing screen.
package unnamed;

public class SignItem extends Items
{
	public SignItem(int id)
	{
		super(id, "Sign");
		this.maxStackSize = 16;
	}

	@Override
	public boolean useOn(BlockInfo stack, PlayerBase player, MediaContext world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		int[] at = BlockItem.offset(x, y, z, side);
		if (stack.count <= 0 || world.getMaterial(at[0], at[1], at[2]).isSolid())
			return false;
		// Always a post here. Minecraft places a wall sign on a side face.
		world.setBlock(at[0], at[1], at[2], 63);
		--stack.count;
		((LocalPlayer)player).mc.displayGuiScreen(new SignEditScreen(at[0], at[1], at[2]));
		return true;
	}
}
