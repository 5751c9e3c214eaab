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

	public int getState()
	{
		return this.state;
	}

	public void setState(int state)
	{
		this.state = state;
	}
}
