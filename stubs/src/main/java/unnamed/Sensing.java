// Plain stand-in for Minecraft's entity sensing (host).
package unnamed;

public class Sensing
{
	private final MobEntity mob;

	public Sensing(MobEntity mob)
	{
		this.mob = mob;
	}

	/**
	 * Empty here: this stub caches nothing, unlike Minecraft's sensing cache.
	 */
	public void clearSensingCache()
	{
	}

	/**
	 * Line of sight from eye to eye, blocked by solid blocks (world.rayTraceBlocks).
	 */
	public boolean canSee(Entity entity)
	{
		return this.mob.canSee(entity);
	}
}
