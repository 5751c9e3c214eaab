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

	/**
	 * A click on the slot with the stack the mouse carries (the player inventory's held stack):
	 * button 0 takes or puts the whole stack, button 1 half of it or one item; a result slot (one
	 * that takes nothing) adds its stack to a carried stack of the same item; a different stack is
	 * swapped. Mode 1 (shift) is quickMoveStack. Returns the slot's stack as it was.
	 */
	public BlockInfo slotClick(int index, int button, int mode, PlayerBase player)
	{
		// In the game, a click outside the window (index -999) drops the carried stack; here that
		// index is outside the slot list and throws.
		Slot slot = this.getSlot(index);
		if (mode == 1)
			return slot.mayPickup(player) ? this.quickMoveStack(player, index) : null;
		BlockInfo item = slot.getItem();
		BlockInfo before = item == null ? null : item.copy();
		BlockInfo carried = player.inventory.getHeldStack();
		if (item != null && slot.mayPickup(player) && (carried == null
				|| !slot.mayPlace(carried) && carried.itemId == item.itemId && carried.getDamage() == item.getDamage() && carried.count + item.count <= item.getItem().maxStackSize))
		{
			BlockInfo taken = slot.removeItem(carried != null || button == 0 ? item.count : (item.count + 1) / 2);
			if (carried == null)
				player.inventory.setHeldStack(taken);
			else
				carried.count += taken.count;
			slot.onTake(player, taken);
		}
		else if (carried != null && slot.mayPlace(carried) && (item == null || item.itemId == carried.itemId && item.getDamage() == carried.getDamage()))
		{
			int moved = Math.min(button == 0 ? carried.count : 1, carried.getItem().maxStackSize - (item == null ? 0 : item.count));
			BlockInfo put = carried.copy();
			put.count = moved + (item == null ? 0 : item.count);
			slot.set(put);
			carried.count -= moved;
			if (carried.count == 0)
				player.inventory.setHeldStack(null);
		}
		else if (carried != null && item != null && slot.mayPlace(carried) && slot.mayPickup(player))
		{
			slot.set(carried);
			player.inventory.setHeldStack(item);
		}
		return before;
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

	/**
	 * The game sends changed slots to its listeners here; this stub sends nothing.
	 */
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
