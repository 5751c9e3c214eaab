// Plain stand-in for Minecraft's ocelot (host), a tameable animal that sits down.
package unnamed;

public class Villager extends TameableAnimal
{
	/**
	 * The sitting goal, which the owner's command allows.
	 */
	private final ChaseTargetGoal sitGoal = new ChaseTargetGoal(this);

	public Villager(MediaContext world)
	{
		super(world);
		this.attackStrength = 3;
		this.goalSelector.addTask(1, this.sitGoal);
		this.goalSelector.addTask(2, new VillagerIndoorGoal(this, 0.4F));
		this.goalSelector.addTask(3, new TemptAI(this, 0.3F));
		this.goalSelector.addTask(4, new FollowMobGoal(this));
		this.goalSelector.addTask(5, new RandomStrollGoal(this, 0.23F));
		this.goalSelector.addTask(6, new WatchClosestAI(this, PlayerBase.class, 10.0F));
	}

	@Override
	public int getMaxHealth()
	{
		return 10;
	}

	@Override
	protected boolean isAIEnabled()
	{
		return true;
	}

	@Override
	public Villager createChild(Creature mate)
	{
		// The child never takes over the parent's tamed state or owner, unlike Minecraft's ocelot.
		return new Villager(this.world);
	}

	/**
	 * True when tamed.
	 */
	public boolean isAdult()
	{
		return this.isTamed();
	}

	/**
	 * True while sitting.
	 */
	public boolean isIndoors()
	{
		return this.sitting;
	}

	public void setIndoors(boolean indoors)
	{
		this.setSitting(indoors);
	}

	public ChaseTargetGoal getSitGoal()
	{
		return this.sitGoal;
	}
}
