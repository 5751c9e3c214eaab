// Plain stand-in for Minecraft's creeper (host); the project's files name it ThrownProjectile.
package unnamed;

public class ThrownProjectile extends HostileMob
{
	/**
	 * -1 idle, 1 swelling.
	 */
	private int state = -1;

	public ThrownProjectile(MediaContext world)
	{
		super(world);
		this.goalSelector.addTask(1, new MeleeAttackGoal(this));
		this.goalSelector.addTask(2, new FollowTargetAI(this, 0.25F, false));
		this.goalSelector.addTask(3, new RandomStrollGoal(this, 0.2F));
		this.goalSelector.addTask(4, new WatchClosestAI(this, PlayerBase.class, 8.0F));
		this.goalSelector.addTask(5, new RandomLookAroundGoal(this));
		this.targetSelector.addTask(1, new NearestTargetGoal(this, PlayerBase.class, 16.0F));
	}

	public int getState()
	{
		return this.state;
	}

	public void setState(int state)
	{
		this.state = state;
	}
}
