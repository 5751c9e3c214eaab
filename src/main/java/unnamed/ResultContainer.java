/*
 * Single-slot container for a computed result: every index maps to slot 0, and taking always
 * removes the whole stack whatever amount is asked for. Changes, open and close do nothing, and it
 * is always valid.
 */
package unnamed;

public class ResultContainer implements AnimationEvent {
	private BlockInfo[] items = new BlockInfo[1];

	public int getSize() {
		return 1;
	}

	public BlockInfo getItem(int index) {
		return this.items[0];
	}

	public String getName() {
		return "Result";
	}

	public BlockInfo takeItem(int index, int amount) {
		if (this.items[0] != null) {
			BlockInfo stack = this.items[0];
			this.items[0] = null;
			return stack;
		} else {
			return null;
		}
	}

	public BlockInfo removeItemNoUpdate(int index) {
		if (this.items[0] != null) {
			BlockInfo stack = this.items[0];
			this.items[0] = null;
			return stack;
		} else {
			return null;
		}
	}

	public void setItem(int index, BlockInfo stack) {
		this.items[0] = stack;
	}

	public int getMaxStackSize() {
		return 64;
	}

	public void setChanged() {
	}

	public boolean stillValid(PlayerBase player) {
		return true;
	}

	public void startOpen() {
	}

	public void stopOpen() {
	}
}
