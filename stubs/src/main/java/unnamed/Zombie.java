// Plain stand-in for Minecraft's zombie (host).
package unnamed;

public class Zombie extends HostileMob
{
	public Zombie(MediaContext world)
	{
		super(world);
		this.attackStrength = 4;
		this.goalSelector.addTask(1, new FollowTargetAI(this, PlayerBase.class, 0.23F, false));
		this.goalSelector.addTask(2, new MoveToTargetGoal(this, 0.23F));
		this.goalSelector.addTask(3, new SeekFavoredSpotGoal(this, 0.23F, false));
		this.goalSelector.addTask(4, new RandomStrollGoal(this, 0.23F));
		this.goalSelector.addTask(5, new WatchClosestAI(this, PlayerBase.class, 8.0F));
		this.goalSelector.addTask(6, new RandomLookAroundGoal(this));
		this.targetSelector.addTask(1, new NearestTargetGoal(this, PlayerBase.class, 16.0F));
	}
}
