// Plain stand-in for Minecraft's villager (host).
package unnamed;

public class Animal extends Creature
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

	public Animal(MediaContext world)
	{
		super(world);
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
	 * The profession.
	 */
	public void setVariant(int variant)
	{
		this.variant = variant;
	}
}
