// Plain stand-in for Minecraft's villager (host).
package unnamed;

public class Animal extends Creature implements CrEvent
{
	private boolean mating;
	/**
	 * The villager child's playing flag.
	 */
	private boolean aggressive;
	/**
	 * The player trading with the villager, or null.
	 */
	private PlayerBase target;
	private int variant;
	/** What the villager sells: a compass for 5 emeralds. */
	public final TradeRecipe offer = new TradeRecipe(new BlockInfo(Items.emerald.id, 5, 0), null, new BlockInfo(Items.compass));

	public Animal(MediaContext world)
	{
		super(world);
		this.getPathNavigation().setCanBreakDoors(true);
		this.goalSelector.addTask(1, new VillagerTargetAI(this));
		this.goalSelector.addTask(2, new MoveToVillageGoal(this));
		this.goalSelector.addTask(3, new OpenDoorGoal(this));
		this.goalSelector.addTask(4, new DoorBreakGoal(this, true));
		this.goalSelector.addTask(6, new BreedAI(this));
		this.goalSelector.addTask(7, new PickUpItemGoal(this));
		this.goalSelector.addTask(8, new DefendVillageGoal(this, 0.32F));
		this.goalSelector.addTask(9, new WatchClosestLongAI(this, PlayerBase.class, 3.0F, 1.0F));
		this.goalSelector.addTask(9, new WatchClosestLongAI(this, Animal.class, 5.0F, 0.02F));
		this.goalSelector.addTask(9, new RandomStrollGoal(this, 0.3F));
		this.goalSelector.addTask(10, new WatchClosestAI(this, MobEntity.class, 8.0F));
	}

	@Override
	public int getMaxHealth()
	{
		return 20;
	}

	@Override
	protected boolean isAIEnabled()
	{
		return true;
	}

	@Override
	public Animal createChild(Creature mate)
	{
		return new Animal(this.world);
	}

	public void setMating(boolean mating)
	{
		this.mating = mating;
	}

	/**
	 * True while the villager is mating, so a partner may have the child.
	 */
	public boolean canBreed()
	{
		return this.mating;
	}

	public boolean isAggressive()
	{
		return this.aggressive;
	}

	public void setAggressive(boolean aggressive)
	{
		this.aggressive = aggressive;
	}

	public boolean hasTarget()
	{
		return this.target != null;
	}

	public PlayerBase getTarget()
	{
		return this.target;
	}

	/**
	 * The player who starts or ends trading with the villager.
	 */
	public void setCustomer(PlayerBase player)
	{
		this.target = player;
	}

	/**
	 * A right click on an adult opens its trade for the client's player, who becomes its customer.
	 */
	@Override
	public boolean interact(PlayerBase player)
	{
		if (!(player instanceof LocalPlayer) || this.getAge() < 0)
			return false;
		this.setCustomer(player);
		((LocalPlayer)player).showContainer(new ContainerScreen(new TradeContainer(player, this), "Villager"));
		return true;
	}

	/**
	 * Each trade made counts a use of the recipe.
	 */
	public void useRecipe(TradeRecipe recipe)
	{
		recipe.uses++;
	}

	/**
	 * The profession.
	 */
	public void setVariant(int variant)
	{
		this.variant = variant;
	}
}
