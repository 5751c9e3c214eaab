// Plain stand-in for Minecraft's skeleton (host).
package unnamed;

public class Skeleton extends HostileMob implements RangedAttacker
{
	public Skeleton(MediaContext world)
	{
		super(world);
		this.goalSelector.addTask(1, new AvoidSunGoal(this));
		this.goalSelector.addTask(2, new RangedAttackGoal(this, 0.25F, 60, 10.0F));
		this.goalSelector.addTask(3, new RandomStrollGoal(this, 0.25F));
		this.goalSelector.addTask(4, new WatchClosestAI(this, PlayerBase.class, 8.0F));
		this.goalSelector.addTask(5, new RandomLookAroundGoal(this));
		this.targetSelector.addTask(1, new NearestTargetGoal(this, PlayerBase.class, 16.0F));
	}

	/**
	 * Shoots an arrow from its eyes at the target's eyes.
	 */
	@Override
	public void rangedAttack(MobEntity target)
	{
		ArrowEntity arrow = new ArrowEntity(this.world, this, this.posX, this.posY + (double)this.getEyeHeight(), this.posZ);
		double dx = target.posX - arrow.posX;
		double dy = target.posY + (double)target.getEyeHeight() - arrow.posY;
		double dz = target.posZ - arrow.posZ;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// A straight line with no arc or spread. Minecraft's skeleton aims higher and scatters its
		// arrows.
		arrow.motionX = dx / length * 1.6D;
		arrow.motionY = dy / length * 1.6D;
		arrow.motionZ = dz / length * 1.6D;
		this.world.spawnEntity(arrow);
	}
}
