/*
 * Item that, when used on a rail block, spawns a Minecart of its stored type at the block's center
 * and uses up one item. It stacks to one and goes in the transport group.
 */
package unnamed;

public class FireChargeItem extends Items {
	public int type;

	public FireChargeItem(int id, int type) {
		super(id);
		this.maxStackSize = 1;
		this.type = type;
		this.setGroup(ItemGroup.TRANSPORT);
	}

	@Override
	public boolean useOn(BlockInfo stack, PlayerBase player, MediaContext world, int x,
			int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (RailBlock.isRail(world.getBlockId(x, y, z))) {
			// Only the logical server spawns the entity, but the count drops on both sides so they
			// stay in step.
			if (!world.isRemote) {
				world.spawnEntity((Entity) (new Minecart(world, (float) x + 0.5F,
						(float) y + 0.5F, (float) z + 0.5F, this.type)));
			}

			--stack.count;
			return true;
		} else {
			return false;
		}
	}
}
