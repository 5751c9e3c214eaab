// Plain stand-in for Minecraft's ender chest block entity (host).
package unnamed;

public class EnderChestBlockEntity extends GoEvent
{
	/** How many players have the chest open. */
	public int openCount;

	/**
	 * The chest must still be in its world and the player within 8 blocks of its centre.
	 */
	public boolean isUsableBy(PlayerBase player)
	{
		return this.world.getBlockEntity(this.x, this.y, this.z) == this && player.distanceSq(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
	}

	public void startOpen()
	{
		// No block event is sent to move the lid, unlike Minecraft.
		this.openCount++;
	}

	public void stopOpen()
	{
		this.openCount--;
	}
}
