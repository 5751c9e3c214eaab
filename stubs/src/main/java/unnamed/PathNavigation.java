// Plain stand-in for Minecraft's path navigator (host).
package unnamed;

public class PathNavigation
{
	private final MobEntity mob;
	private final MediaContext world;
	private final float range;

	public PathNavigation(MobEntity mob, MediaContext world, float range)
	{
		this.mob = mob;
		this.world = world;
		this.range = range;
	}

	public void updateNavigation()
	{
	}
}
