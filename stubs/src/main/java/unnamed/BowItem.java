// Plain stand-in for Minecraft's bow (host): used, it is drawn until the use button is released.
package unnamed;

public class BowItem extends Items
{
	public BowItem(int id)
	{
		super(id, "Bow");
		this.maxStackSize = 1;
	}

	@Override
	public BlockInfo use(BlockInfo stack, MediaContext world, PlayerBase player)
	{
		// Drawn even without arrows; the game needs an arrow or creative mode.
		player.setItemInUse(stack, 72000);
		return stack;
	}
}
