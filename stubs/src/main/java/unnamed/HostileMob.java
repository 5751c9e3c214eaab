// Plain stand-in for Minecraft's hostile mob base (host).
package unnamed;

public abstract class HostileMob extends AbstractMediaNode implements Monster
{
	public HostileMob(MediaContext world)
	{
		super(world);
		this.experienceValue = 5;
	}

	@Override
	public int getMaxHealth()
	{
		return 20;
	}

	/** Monsters act through their goals. */
	@Override
	protected boolean isAIEnabled()
	{
		return true;
	}
}
