// Plain stand-in for Minecraft's active potion effect (host).
package unnamed;

public class Effect
{
	private final int id;
	private int duration;
	private int amplifier;

	public Effect(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int getId()
	{
		return this.id;
	}

	public int getDuration()
	{
		return this.duration;
	}

	public int getAmplifier()
	{
		return this.amplifier;
	}

	/**
	 * Counts the duration down; false once it has run out.
	 */
	public boolean tick(MobEntity entity)
	{
		// The effect itself, such as poison damage, is never applied here, unlike the game.
		return --this.duration > 0;
	}

	/**
	 * Keeps the stronger amplifier, or the longer duration at the same amplifier.
	 */
	public void combine(Effect other)
	{
		if (other.amplifier > this.amplifier || other.amplifier == this.amplifier && other.duration > this.duration)
		{
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		}
	}

	public CompoundTag save(CompoundTag tag)
	{
		tag.setByte("Id", (byte)this.id);
		tag.setByte("Amplifier", (byte)this.amplifier);
		tag.setInt("Duration", this.duration);
		return tag;
	}

	public static Effect load(CompoundTag tag)
	{
		return new Effect(tag.getByte("Id"), tag.getInt("Duration"), tag.getByte("Amplifier"));
	}
}
