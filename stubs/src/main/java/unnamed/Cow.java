// Plain stand-in for Minecraft's cow (host), an animal on the goal AI.
package unnamed;

public class Cow extends BreedableAnimal
{
	public Cow(MediaContext world)
	{
		super(world);
		// Fewer goals than Minecraft's cow, which also swims, breeds and follows wheat.
		this.goalSelector.addTask(1, new WanderAwayGoal(this, 0.38F));
		this.goalSelector.addTask(2, new RandomStrollGoal(this, 0.2F));
		this.goalSelector.addTask(3, new WatchClosestAI(this, PlayerBase.class, 6.0F));
		this.goalSelector.addTask(4, new RandomLookAroundGoal(this));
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
	public Cow createChild(Creature mate)
	{
		return new Cow(this.world);
	}
}
