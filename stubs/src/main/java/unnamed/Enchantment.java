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
}
