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
		this.holdTick = playing ? 400 : 0;
	}
}
