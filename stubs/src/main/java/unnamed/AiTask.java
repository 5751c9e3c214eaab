// Plain stand-in for Minecraft's AI goal base class (host).
package unnamed;

public abstract class AiTask
{
	/**
	 * Bit mask of what the goal drives (1 moving, 2 looking, 4 jumping). Goals whose masks
	 * share a bit do not run at the same time.
	 */
	private int flags;

	public abstract boolean canStart();

	public boolean shouldContinue()
	{
		return this.canStart();
	}

	public void start()
	{
	}

	public void stop()
	{
	}

	public void tick()
	{
	}

	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	public int getFlags()
	{
		return this.flags;
	}
}
