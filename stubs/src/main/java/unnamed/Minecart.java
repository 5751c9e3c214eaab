// Plain stand-in for Minecraft's minecart entity (host).
package unnamed;

public class Minecart extends Entity
{
	/** 0 plain, 1 with a chest, 2 with a furnace. */
	public final int type;

	public Minecart(MediaContext world, double x, double y, double z, int type)
	{
		super(world);
		this.type = type;
		this.setPosition(x, y, z);
	}
}
