// Plain stand-in for Minecraft's inventory interface (host): numbered slots holding item stacks.
package unnamed;

public interface AnimationEvent
{
	int getSize();

	BlockInfo getItem(int index);

	void setItem(int index, BlockInfo stack);

	/**
	 * Takes up to the amount from the slot; null when it is empty.
	 */
	BlockInfo takeItem(int index, int amount);

	/**
	 * Empties the slot and returns what it held.
	 */
	BlockInfo removeItemNoUpdate(int index);

	void setChanged();
}
