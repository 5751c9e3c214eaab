// Plain stand-in for Minecraft's enchanting table container (host): the item slot above the player's inventory, and
// the three levels the server offers for the item (sent as container data 0 to 2).
package unnamed;

public class EnchantingMenu extends MoveController
{
	public int[] levels = new int[3];
	/** The bookshelves round the table, at most 15. */
	private final int bookshelves;
	/** A change to the item slot has the server offer levels for it. */
	private final BasicInventory table = new BasicInventory("Enchant", 1)
	{
		@Override
		public void setChanged()
		{
			EnchantingMenu.this.slotsChanged(this);
		}
	};

	/**
	 * The table at (x, y, z) counts the bookshelves two blocks from it, level with it or one above.
	 */
	public EnchantingMenu(PlayerInventory playerInventory, MediaContext world, int x, int y, int z)
	{
		int bookshelves = 0;
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				for (int dy = 0; dy <= 1; dy++)
				{
					if ((dx == -2 || dx == 2 || dz == -2 || dz == 2) && world.getBlockId(x + dx, y + dy, z + dz) == Blocks.bookshelf.id)
						bookshelves++;
				}
		this.bookshelves = Math.min(bookshelves, 15);
		this.addSlot(new Slot(this.table, 0, 25, 47));
		for (int slot = 0; slot < playerInventory.getSize(); slot++)
			this.addSlot(new Slot(playerInventory, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 66 + slot / 9 * 18));
	}

	/**
	 * The server's offer for the item put in: the top level is 1 and 2 for each bookshelf, the
	 * others a third and two thirds of it; no item, no offer.
	 */
	@Override
	public void slotsChanged(AnimationEvent inventory)
	{
		// This is fixed here. The game draws the levels at random from the bookshelves and the
		// item's enchantability.
		int top = this.table.getItem(0) == null ? 0 : 1 + 2 * this.bookshelves;
		for (int i = 0; i < 3; i++)
			this.setData(i, top * (i + 1) / 3);
	}

	@Override
	public void setData(int id, int value)
	{
		this.levels[id] = value;
	}
}
