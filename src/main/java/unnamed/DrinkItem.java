/*
 * Drinkable item that stacks to one and goes in the misc group. Using it starts a 32-length use,
 * and finishing clears the player's active potion effects and turns the used stack into a bucket.
 */
package unnamed;

public class DrinkItem extends Items {
	public DrinkItem(int id) {
		super(id);
		this.setMaxCount(1);
		this.setGroup(ItemGroup.MISC);
	}

	@Override
	public BlockInfo finishUsingItem(BlockInfo stack, MediaContext world, PlayerBase player) {
		if (!player.abilities.creativeMode) {
			// Creative players keep the item, so no bucket is returned for them.
			--stack.count;
		}

		if (!world.isRemote) {
			// Only the logical server clears the effects.
			player.clearActivePotions();
		}

		if (stack.count <= 0) {
			return new BlockInfo(Items.bucket);
		} else {
			return stack;
		}
	}

	@Override
	public int getUseDuration(BlockInfo stack) {
		return 32;
	}

	@Override
	public UseAction getUseAnimation(BlockInfo stack) {
		return UseAction.drink;
	}

	@Override
	public BlockInfo use(BlockInfo stack, MediaContext world, PlayerBase player) {
		// Only starts the use; the effect happens in finishUsingItem once the use duration runs
		// out.
		player.setItemInUse(stack, this.getUseDuration(stack));
		return stack;
	}
}
