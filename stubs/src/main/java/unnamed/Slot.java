// Plain stand-in for Minecraft's Slot (host): one slot of an inventory, shown at (x, y) in a container screen.
package unnamed;

public class Slot
{
	public final AnimationEvent inventory;
	public final int index;
	public int x;
	public int y;

	public Slot(AnimationEvent inventory, int index, int x, int y)
	{
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public BlockInfo getItem()
	{
		return this.inventory.getItem(this.index);
	}

	public boolean hasItem()
	{
		return this.getItem() != null;
	}

	public void set(BlockInfo stack)
	{
		this.inventory.setItem(this.index, stack);
		this.setChanged();
	}

	public void setChanged()
	{
		this.inventory.setChanged();
	}

	public BlockInfo removeItem(int amount)
	{
		return this.inventory.takeItem(this.index, amount);
	}

	public boolean mayPlace(BlockInfo stack)
	{
		return true;
	}

	public boolean mayPickup(PlayerBase player)
	{
		return true;
	}

	public void onTake(PlayerBase player, BlockInfo stack)
	{
		this.setChanged();
	}

	/**
	 * After a quick move out of this slot: the items that left (copy before, stack after) count as
	 * made.
	 */
	public void onSlotChange(BlockInfo stack, BlockInfo copy)
	{
		if (stack != null && copy != null && stack.itemId == copy.itemId && copy.count > stack.count)
			this.onQuickCraft(copy, copy.count - stack.count);
	}

	protected void onQuickCraft(BlockInfo stack, int amount)
	{
	}

	protected void checkTakeAchievements(BlockInfo stack)
	{
	}
}
