// Plain stand-in for Minecraft's tameable animal (host).
package unnamed;

public abstract class TameableAnimal extends MobEntity
{
	private boolean tamed;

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
}
