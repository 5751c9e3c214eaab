// Plain stand-in for Minecraft's basic inventory (host): a named row of slots.
package unnamed;

public class BasicInventory implements AnimationEvent
{
	public final String name;
	private final BlockInfo[] items;

	public BasicInventory(String name, int size)
	{
		this.name = name;
		this.items = new BlockInfo[size];
	}

	public int getSize()
	{
		return this.items.length;
	}

	public BlockInfo getItem(int index)
	{
		return this.items[index];
	}

	/**
	 * The stack's count is kept as given, whereas Minecraft's basic inventory cuts it down to the
	 * slot limit of 64.
	 */
	public void setItem(int index, BlockInfo stack)
	{
		this.items[index] = stack;
		this.setChanged();
	}

	public BlockInfo takeItem(int index, int amount)
	{
		BlockInfo stack = this.items[index];
		if (stack == null)
			return null;
		if (stack.count <= amount)
		{
			this.items[index] = null;
			this.setChanged();
			return stack;
		}
		BlockInfo taken = stack.copy();
		taken.count = amount;
		stack.count -= amount;
		this.setChanged();
		return taken;
	}

	public BlockInfo removeItemNoUpdate(int index)
	{
		BlockInfo stack = this.items[index];
		this.items[index] = null;
		return stack;
	}

	/**
	 * Called after every change; nothing listens here.
	 */
	public void setChanged()
	{
	}

	public boolean stillValid(PlayerBase player)
	{
		return true;
	}

	public void startOpen()
	{
	}

	public void stopOpen()
	{
	}
}
