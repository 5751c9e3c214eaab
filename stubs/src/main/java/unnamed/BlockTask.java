// Plain stand-in for Minecraft's door-interaction goal base (host).
package unnamed;

/**
 * Starts when the mob, whose paths may lead through doors, has walked into a wooden door (id 64)
 * next to it, at its feet, and runs while the mob stays within 2 blocks of that door.
 */
public abstract class BlockTask extends AiTask
{
	protected MobEntity mob;
	protected int blockX;
	protected int blockY;
	protected int blockZ;
	protected BlockDoor blockHelper;

	public BlockTask(MobEntity mob)
	{
		this.mob = mob;
	}

	@Override
	public boolean canStart()
	{
		if (!this.mob.isCollidedHorizontally || !this.mob.getPathNavigation().getCanBreakDoors())
			return false;
		// Searches only the 3x3 blocks at the feet, not the path ahead like the game.
		int y = MathHelper.floor(this.mob.boundingBox.minY);
		for (int x = MathHelper.floor(this.mob.posX) - 1; x <= MathHelper.floor(this.mob.posX) + 1; x++)
		{
			for (int z = MathHelper.floor(this.mob.posZ) - 1; z <= MathHelper.floor(this.mob.posZ) + 1; z++)
			{
				if (this.mob.world.getBlockId(x, y, z) == 64)
				{
					this.blockX = x;
					this.blockY = y;
					this.blockZ = z;
					this.blockHelper = new BlockDoor();
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean shouldContinue()
	{
		return this.mob.distanceSq((double)this.blockX + 0.5D, (double)this.blockY, (double)this.blockZ + 0.5D) < 4.0D;
	}
}
