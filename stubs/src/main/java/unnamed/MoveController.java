// Plain stand-in for Minecraft's container (host): the slots of an open inventory screen.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MoveController
{
	public int windowId;
	private short transactionId;
	public List<Slot> slots = new ArrayList<Slot>();

	public short getNextTransactionId(PlayerInventory inventory)
	{
		return ++this.transactionId;
	}

	public BlockInfo slotClick(int slot, int button, int mode, PlayerBase player)
	{
		return null;
	}

	protected Slot addSlot(Slot slot)
	{
		this.slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index)
	{
		return this.slots.get(index);
	}

	/**
	 * The stand-in sends no container updates, so a listener gets nothing here.
	 */
	public void addSlotListener(ContainerListener listener)
	{
	}

	public void broadcastChanges()
	{
	}

	public void slotsChanged(AnimationEvent inventory)
	{
	}

	/**
	 * A value of the container (a progress bar, the anvil's cost) sent by the server.
	 */
	public void setData(int id, int value)
	{
	}

	/**
	 * The container was closed.
	 */
	public void removed(PlayerBase player)
	{
	}

	public boolean stillValid(PlayerBase player)
	{
		return true;
	}

	/**
	 * Shift-click on the slot; null when nothing moved.
	 */
	public BlockInfo quickMoveStack(PlayerBase player, int index)
	{
		return null;
	}

	/**
	 * Moves the stack into the slots start to end - 1 (backwards if reverse): first onto stacks of
	 * the same item, then into the first empty slot. True when anything moved.
	 */
	protected boolean moveItemStackTo(BlockInfo stack, int start, int end, boolean reverse)
	{
		int before = stack.count;

		for (int i = 0; i < end - start && stack.count > 0; i++)
		{
			Slot slot = this.getSlot(reverse ? end - 1 - i : start + i);
			BlockInfo item = slot.getItem();
			if (item != null && item.itemId == stack.itemId && item.getDamage() == stack.getDamage())
			{
				int moved = Math.min(stack.count, item.getItem().maxStackSize - item.count);
				if (moved > 0)
				{
					item.count += moved;
					stack.count -= moved;
					slot.setChanged();
				}
			}
		}

		for (int i = 0; i < end - start && stack.count > 0; i++)
		{
			Slot slot = this.getSlot(reverse ? end - 1 - i : start + i);
			if (!slot.hasItem())
			{
				slot.set(stack.copy());
				stack.count = 0;
			}
		}

		return stack.count < before;
	}
}
