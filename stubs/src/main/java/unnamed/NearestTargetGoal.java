// Plain stand-in for Minecraft's target goal (host): a mob's choice of what to attack.
package unnamed;

/**
 * Picks the nearest visible entity of the class within the range as the mob's attack target
 * (setLastAttacker), and keeps it while it lives and stays in range.
 */
public class NearestTargetGoal extends AiTask
{
	private final MobEntity mob;
	private final Class targetClass;
	private final float range;

	public NearestTargetGoal(MobEntity mob, Class targetClass, float range)
	{
		this.mob = mob;
		this.targetClass = targetClass;
		this.range = range;
		this.setFlags(1);
	}

	@Override
	public boolean canStart()
	{
		MobEntity nearest = null;
		for (Object entity : this.mob.world.getEntitiesWithinAABB(this.targetClass, this.mob.boundingBox.expand(this.range, 4.0D, this.range)))
		{
			if (entity != this.mob && entity instanceof MobEntity && ((MobEntity)entity).isAlive() && this.mob.canSee((Entity)entity) && (nearest == null || this.mob.getDistanceSq((Entity)entity) < this.mob.getDistanceSq(nearest)))
				nearest = (MobEntity)entity;
		}
		if (nearest == null)
			return false;
		this.mob.setLastAttacker(nearest);
		return true;
	}

	@Override
	public boolean shouldContinue()
	{
		MobEntity target = this.mob.getLastAttacker();
		return target != null && target.isAlive() && this.mob.getDistanceSq(target) < (double)(this.range * this.range);
	}

	@Override
	public void stop()
	{
		this.mob.setLastAttacker(null);
	}
}
