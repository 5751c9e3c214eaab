// Plain stand-in for Minecraft's iron golem (host).
package unnamed;

public class IronGolem extends ChannelBase
{
	/**
	 * Ticks left holding out the rose; counts down each living update.
	 */
	private int holdTick;

	public IronGolem(MediaContext world)
	{
		super(world);
		this.width = 1.4F;
		this.height = 2.9F;
		this.attackStrength = 7;
		this.goalSelector.addTask(1, new FollowTargetAI(this, 0.25F, true));
		this.goalSelector.addTask(2, new FollowTargetGoal(this, 0.22F, 32.0F));
		this.goalSelector.addTask(3, new SeekFavoredSpotGoal(this, 0.16F, true));
		this.goalSelector.addTask(4, new MoveToTargetGoal(this, 0.16F));
		this.goalSelector.addTask(5, new PlayWithVillagerGoal(this));
		this.goalSelector.addTask(6, new RandomStrollGoal(this, 0.16F));
		this.goalSelector.addTask(7, new WatchClosestAI(this, PlayerBase.class, 6.0F));
		this.goalSelector.addTask(8, new RandomLookAroundGoal(this));
		this.targetSelector.addTask(1, new NearestTargetGoal(this, Monster.class, 16.0F));
	}

	@Override
	public int getMaxHealth()
	{
		return 100;
	}

	@Override
	protected boolean isAIEnabled()
	{
		return true;
	}

	@Override
	public void onLivingUpdate()
	{
		super.onLivingUpdate();
		if (this.holdTick > 0)
			this.holdTick--;
	}

	public int getHoldTick()
	{
		return this.holdTick;
	}

	/**
	 * Holds out the rose for 400 ticks, or puts it away.
	 */
	public void setPlaying(boolean playing)
	{
		// Unlike the game's golem, no entity state is sent, so watching clients see no change.
		this.holdTick = playing ? 400 : 0;
	}
}
