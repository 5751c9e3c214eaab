/*
 * 27-slot inventory that reads and writes its items as a tag list with a byte Slot field each. It
 * forwards open and close to whichever EnderChestBlockEntity is linked through setActiveChest.
 * stopOpen drops that link, so setActiveChest must be called again before the next open.
 */
package unnamed;

public class EnderChestInventory extends BasicInventory {
	private EnderChestBlockEntity activeChest;

	public EnderChestInventory() {
		super("container.enderchest", 27);
	}

	public void setActiveChest(EnderChestBlockEntity activeChest) {
		this.activeChest = activeChest;
	}

	public void loadItems(ListTag list) {
		// Clears every slot first, so slots missing from the list end up empty.
		for (int slot = 0; slot < this.getSize(); ++slot) {
			this.setItem(slot, null);
		}

		for (int i = 0; i < list.size(); ++i) {
			CompoundTag tag = (CompoundTag) list.get(i);
			// Masking makes the byte unsigned (0 to 255); indices outside the 27 slots are
			// ignored.
			int slot = tag.getByte("Slot") & 255;
			if (slot >= 0 && slot < this.getSize()) {
				this.setItem(slot, BlockInfo.loadFromTag(tag));
			}
		}

	}

	public ListTag saveItems() {
		ListTag list = new ListTag("EnderItems");

		// Only non-empty slots are written, so loadItems clearing all slots first keeps empty
		// slots empty.
		for (int slot = 0; slot < this.getSize(); ++slot) {
			BlockInfo stack = this.getItem(slot);
			if (stack != null) {
				CompoundTag tag = new CompoundTag();
				tag.putByte("Slot", (byte) slot);
				stack.writeToTag(tag);
				list.add(tag);
			}
		}

		return list;
	}

	@Override
	public boolean stillValid(PlayerBase player) {
		// With a linked chest the player must also be able to use that chest; otherwise the
		// inventory's own check decides.
		return this.activeChest != null && !this.activeChest.isUsableBy(player) ? false : super.stillValid(player);
	}

	@Override
	public void startOpen() {
		if (this.activeChest != null) {
			this.activeChest.startOpen();
		}

		super.startOpen();
	}

	@Override
	public void stopOpen() {
		if (this.activeChest != null) {
			this.activeChest.stopOpen();
		}

		super.stopOpen();
		this.activeChest = null;
	}
}
