// Plain stand-in for Minecraft's block material (host).
package unnamed;

public class Material
{
	public static final Material AIR = new Material(false);
	public static final Material GROUND = new Material(true);
	public static final Material ROCK = new Material(true);
	public static final Material WOOD = new Material(true);
	public static final Material PLANTS = new Material(false);
	public static final Material WATER = new Material(false);
	public static final Material LAVA = new Material(false);
	public static final Material FIRE = new Material(false);

	private final boolean solid;

	public Material(boolean solid)
	{
		this.solid = solid;
	}

	public boolean isSolid()
	{
		return this.solid;
	}

	public boolean isLiquid()
	{
		return this == WATER || this == LAVA;
	}
}
