// Plain stand-in for Minecraft's entity sensing (host).
package unnamed;

public class Sensing
{
	private final MobEntity mob;

	public Sensing(MobEntity mob)
	{
		this.mob = mob;
	}

	public void clearSensingCache()
	{
	}
}
