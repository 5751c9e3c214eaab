// Plain stand-in for Minecraft's experience orb entity (host).
package unnamed;

public class ExperienceOrb extends Entity
{
	public int value;

	public ExperienceOrb(MediaContext world, double x, double y, double z, int value)
	{
		super(world);
		// Starts still, where Minecraft gives a new orb a random yaw and motion.
		this.width = this.height = 0.5F;
		this.value = value;
		this.setPosition(x, y, z);
	}

	/**
	 * The largest orb size not above the amount.
	 */
	public static int getXpSplit(int amount)
	{
		int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
		for (int size : sizes)
		{
			if (amount >= size)
				return size;
		}
		return 1;
	}
}
