// Plain stand-in for Minecraft's enchanting table container (host): the item slot, and the three levels the server
// offers for the item (sent as container data 0 to 2).
package unnamed;

public class EnchantingMenu extends MoveController
{
	public int[] levels = new int[3];

	public EnchantingMenu()
	{
		this.addSlot(new Slot(new BasicInventory("Enchant", 1), 0, 25, 47));
	}

	@Override
	public void setData(int id, int value)
	{
		this.levels[id] = value;
	}
}
