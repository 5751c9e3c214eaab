// Plain stand-in for Minecraft's fishing rod (host): a use casts the float in front of the player, the next reels it in.
package unnamed;

public class FishingRodItem extends Items
{
	public FishingRodItem(int id)
	{
		super(id, "Fishing Rod");
		this.maxStackSize = 1;
	}

	@Override
	public BlockInfo use(BlockInfo stack, MediaContext world, PlayerBase player)
	{
		if (player.fishEntity != null)
		{
			// Reeling in catches nothing and does not wear the rod, unlike Minecraft.
			player.fishEntity.setDead();
			player.fishEntity = null;
		}
		else
		{
			HitResult look = player.getLookVec();
			player.fishEntity = new FishingFloat(world);
			player.fishEntity.setPosition(player.posX + look.x * 3.0D, player.posY + look.y * 3.0D, player.posZ + look.z * 3.0D);
			world.spawnEntity(player.fishEntity);
		}
		return stack;
	}
}
