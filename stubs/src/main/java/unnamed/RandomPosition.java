// Plain stand-in for Minecraft's random position finder (host).
package unnamed;

/**
 * Tries ten random blocks within xz blocks across and y blocks up or down of the creature (with a
 * target, only blocks nearer the target than the creature) and returns the one the creature likes
 * best (getBlockPathWeight), or null when no try was nearer the target.
 */
public class RandomPosition
{
	public static HitResult findPosition(AbstractMediaNode mob, int xz, int y)
	{
		return findPosition(mob, xz, y, null);
	}

	public static HitResult findPosition(AbstractMediaNode mob, int xz, int y, HitResult target)
	{
		HitResult best = null;
		float bestWeight = 0.0F;
		for (int tries = 0; tries < 10; tries++)
		{
			int dx = mob.getRandom().nextInt(2 * xz + 1) - xz;
			int dy = mob.getRandom().nextInt(2 * y + 1) - y;
			int dz = mob.getRandom().nextInt(2 * xz + 1) - xz;
			int x = MathHelper.floor(mob.posX) + dx;
			int blockY = MathHelper.floor(mob.posY) + dy;
			int z = MathHelper.floor(mob.posZ) + dz;
			if (target != null && (x - target.x) * (x - target.x) + (z - target.z) * (z - target.z) >= (mob.posX - target.x) * (mob.posX - target.x) + (mob.posZ - target.z) * (mob.posZ - target.z))
				continue;
			float weight = mob.getBlockPathWeight(x, blockY, z);
			if (best == null || weight > bestWeight)
			{
				best = new HitResult((double)x, (double)blockY, (double)z);
				bestWeight = weight;
			}
		}
		return best;
	}
}
