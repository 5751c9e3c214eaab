// Plain stand-in for Minecraft's sword item (host).
package unnamed;

public class SwordItem extends Items
{
	private final int attackDamage;

	public SwordItem(int id, String name, int attackDamage)
	{
		super(id, name);
		this.attackDamage = attackDamage;
		this.maxStackSize = 1;
	}

	public int getAttackDamage()
	{
		return this.attackDamage;
	}
}
