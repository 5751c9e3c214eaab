// Plain stand-in for Minecraft's armour item (host).
package unnamed;

public class ArmorItem extends Items
{
	/** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int armorType;
	public final int armorValue;

	public ArmorItem(int id, String name, int armorType, int armorValue)
	{
		super(id, name);
		this.armorType = armorType;
		this.armorValue = armorValue;
		this.maxStackSize = 1;
	}
}
