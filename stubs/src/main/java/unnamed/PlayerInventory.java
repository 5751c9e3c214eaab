// Plain stand-in for Minecraft's player inventory (host): 36 slots, the first 9 the hotbar.
package unnamed;

public class PlayerInventory implements AnimationEvent
{
	public BlockInfo[] items = new BlockInfo[36];
	public int currentItem;
	private BlockInfo heldStack;

	public BlockInfo getCurrentItem()
	{
		return this.currentItem >= 0 && this.currentItem < 9 ? this.items[this.currentItem] : null;
	}

	public void setInventorySlotContents(int slot, BlockInfo stack)
	{
		this.items[slot] = stack;
	}

	public int getSize()
	{
		return this.items.length;
	}

	public BlockInfo getItem(int index)
	{
		return this.items[index];
	}

	public void setItem(int index, BlockInfo stack)
	{
		this.items[index] = stack;
	}

	public BlockInfo takeItem(int index, int amount)
	{
		BlockInfo stack = this.items[index];
		if (stack == null || stack.count <= amount)
		{
			this.items[index] = null;
			return stack;
		}
		BlockInfo taken = stack.copy();
		taken.count = amount;
		stack.count -= amount;
		return taken;
	}

	public BlockInfo removeItemNoUpdate(int index)
	{
		BlockInfo stack = this.items[index];
		this.items[index] = null;
		return stack;
	}

	public void setChanged()
	{
	}

	/** The stack carried by the mouse in an open container. */
	public void setHeldStack(BlockInfo stack)
	{
		this.heldStack = stack;
	}

	public BlockInfo getHeldStack()
	{
		return this.heldStack;
	}

	/**
	 * Puts the stack into the first slot that holds the same item or is empty; false when full.
	 */
	public boolean addItem(BlockInfo stack)
	{
		// Stacks never split here; Minecraft tops up partial stacks and stores whatever is left.
		for (int slot = 0; slot < this.items.length; slot++)
		{
			BlockInfo item = this.items[slot];
			if (item != null && item.itemId == stack.itemId && item.getDamage() == stack.getDamage() && item.count + stack.count <= item.getItem().maxStackSize)
			{
				item.count += stack.count;
				stack.count = 0;
				return true;
			}
		}
		for (int slot = 0; slot < this.items.length; slot++)
		{
			if (this.items[slot] == null)
			{
				this.items[slot] = stack.copy();
				stack.count = 0;
				return true;
			}
		}
		return false;
	}
}
