// Plain stand-in for Minecraft's chest container (host): the chest's slots, then the player's; a shift-click moves a
// stack from one part to the other. Opening and closing tell the chest's inventory.
package unnamed;

public class ChestMenu extends MoveController
{
	private final int chestSize;
	private final BasicInventory chest;

	public ChestMenu(PlayerInventory playerInventory, BasicInventory chest)
	{
		this.windowId = 1;
		this.chest = chest;
		chest.startOpen();
		this.chestSize = chest.getSize();
		for (int slot = 0; slot < this.chestSize; slot++)
			this.addSlot(new Slot(chest, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18));
		for (int slot = 0; slot < playerInventory.getSize(); slot++)
			this.addSlot(new Slot(playerInventory, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 66 + slot / 9 * 18));
	}

	@Override
	public BlockInfo quickMoveStack(PlayerBase player, int index)
	{
		Slot slot = this.getSlot(index);
		BlockInfo stack = slot.getItem();
		if (stack == null)
			return null;
		BlockInfo copy = stack.copy();
		boolean moved = index < this.chestSize ? this.moveItemStackTo(stack, this.chestSize, this.slots.size(), true) : this.moveItemStackTo(stack, 0, this.chestSize, false);
		// A partly moved stack's slot is not marked changed, unlike the game.
		if (stack.count == 0)
			slot.set(null);
		return moved ? copy : null;
	}

	@Override
	public void removed(PlayerBase player)
	{
		super.removed(player);
		this.chest.stopOpen();
	}
}
