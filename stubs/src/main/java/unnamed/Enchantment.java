// Plain stand-in for Minecraft's enchantment kinds (host).
package unnamed;

public class Enchantment
{
	public static final Enchantment[] byId = new Enchantment[256];

	static
	{
		for (int id = 0; id < 63; id++)
			new Enchantment(id);
	}

	public final int id;

	public Enchantment(int id)
	{
		this.id = id;
		byId[id] = this;
	}

	/**
	 * How common the kind is (1 rare to 10 common): every kind here is common.
	 */
	public int getWeight()
	{
		return 10;
	}

	/**
	 * Every kind here goes up to level 5.
	 */
	public int getMaxLevel()
	{
		return 5;
	}

	/**
	 * Any two different kinds go together.
	 */
	public boolean isCompatibleWith(Enchantment other)
	{
		return this != other;
	}
}
