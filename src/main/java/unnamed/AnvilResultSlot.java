/*
 * Anvil output slot: it refuses placement, allows pickup only when the player can pay the menu's
 * cost, and on take consumes the inputs and may damage the anvil block. It reads cost and
 * repairItemCount from the AnvilMenu, so the menu's updateResult must have run first.
 */
package unnamed;

class AnvilResultSlot extends Slot {
	final MediaContext world;
	final int x;
	final int y;
	final int z;
	final AnvilMenu menu;

	AnvilResultSlot(AnvilMenu menu, AnimationEvent inventory, int
			index, int slotX, int slotY, MediaContext world, int x, int y, int z) {
		super(inventory, index, slotX, slotY);
		this.menu = menu;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public boolean mayPlace(BlockInfo stack) {
		return false;
	}

	@Override
	public boolean mayPickup(PlayerBase player) {
		// Pickup needs a positive cost, an item, and enough levels unless in creative mode.
		return (player.abilities.creativeMode || player.xpLevel >= this.menu.cost) && this.menu.cost > 0
				&& this.hasItem();
	}

	@Override
	public void onTake(PlayerBase player, BlockInfo stack) {
		if (!player.abilities.creativeMode) {
			player.addExperienceLevel(-this.menu.cost);
		}

		this.menu.repairInventory.setItem(0, null);
		// A material repair uses only repairItemCount of the addition stack; a combine clears it.
		if (this.menu.repairItemCount > 0) {
			BlockInfo addition = this.menu.repairInventory.getItem(1);
			if (addition != null && addition.count > this.menu.repairItemCount) {
				addition.count -= this.menu.repairItemCount;
				this.menu.repairInventory.setItem(1, addition);
			} else {
				this.menu.repairInventory.setItem(1, null);
			}
		} else {
			this.menu.repairInventory.setItem(1, null);
		}

		// Clearing the cost stops the same result from being taken again without a recompute.
		this.menu.cost = 0;
		// 12% chance per use that the anvil takes one step of damage
		if (!player.abilities.creativeMode && !this.world.isRemote
				&& this.world.getBlockId(this.x, this.y, this.z) == Blocks.anvil.id
				&& player.getRandom().nextFloat() < 0.12F) {
			int data = this.world.getBlockMetadata(this.x, this.y, this.z);
			// The metadata keeps direction in the low two bits and damage above them. Example:
			// data 6 gives direction 2 and damage 1, which becomes 2 and is stored as 10; damage
			// above 2 removes the block.
			int direction = data & 3;
			int damage = data >> 2;
			++damage;
			if (damage > 2) {
				this.world.setBlock(this.x, this.y, this.z, 0);
				this.world.levelEvent(1020, this.x, this.y, this.z, 0);
			} else {
				this.world.setBlockData(this.x, this.y, this.z, direction | damage << 2);
				this.world.levelEvent(1021, this.x, this.y, this.z, 0);
			}
		} else if (!this.world.isRemote) {
			this.world.levelEvent(1021, this.x, this.y, this.z, 0);
		}

	}
}
