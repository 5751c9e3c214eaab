// Plain stand-in for Minecraft's tameable animal (host).
package unnamed;

public abstract class TameableAnimal extends BreedableAnimal
{
	private boolean tamed;
	protected boolean sitting;
	private MobEntity owner;

	public TameableAnimal(MediaContext world)
	{
		super(world);
	}

	public boolean isTamed()
	{
		return this.tamed;
	}

	public void setTamed(boolean tamed)
	{
		this.tamed = tamed;
	}

	public void setSitting(boolean sitting)
	{
		this.sitting = sitting;
	}

	public MobEntity getOwner()
	{
		return this.owner;
	}

	/**
	 * The player who tamed the animal.
	 */
	public void setOwner(MobEntity owner)
	{
		this.owner = owner;
	}
}
