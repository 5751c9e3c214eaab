/*
 * Two-slot anvil input inventory whose every change is reported to the owning AnvilMenu, which
 * recomputes the result and cost.
 */
package unnamed;

class RepairInventory extends BasicInventory {
	final AnvilMenu menu;

	RepairInventory(AnvilMenu menu, String name, int size) {
		super(name, size);
		this.menu = menu;
	}

	@Override
	public void setChanged() {
		// The base update runs first, so the recompute sees the new contents.
		super.setChanged();
		this.menu.slotsChanged(this);
	}
}
