/*
 * Crafting output slot: it counts how many items the player takes and passes that count to the
 * stack's onCraftedBy along with stat awards. On take it uses up one of each grid ingredient and
 * returns any container item. removeItem and onQuickCraft add to craftedAmount, and
 * checkTakeAchievements reports and resets it.
 */
package unnamed;

public class CraftingResultSlot extends Slot {
	private final AnimationEvent craftMatrix;
	private PlayerBase player;
	/**
	 * Running total of crafted items not yet reported; reset to 0 after each report.
	 */
	private int craftedAmount;

	public CraftingResultSlot(PlayerBase player, AnimationEvent craftMatrix, AnimationEvent resultInventory,
			int index, int x, int y) {
		super(resultInventory, index, x, y);
		this.player = player;
		this.craftMatrix = craftMatrix;
	}

	@Override
	public boolean mayPlace(BlockInfo stack) {
		return false;
	}

	@Override
	public BlockInfo removeItem(int amount) {
		if (this.hasItem()) {
			// Counts only what the stack can supply, e.g. asking for 64 from a stack of 4 adds 4.
			this.craftedAmount += Math.min(amount, this.getItem().count);
		}

		return super.removeItem(amount);
	}

	@Override
	protected void onQuickCraft(BlockInfo stack, int amount) {
		this.craftedAmount += amount;
		this.checkTakeAchievements(stack);
	}

	@Override
	protected void checkTakeAchievements(BlockInfo stack) {
		stack.onCraftedBy(((PlayerBase) this.player).world, this.player, this.craftedAmount);
		this.craftedAmount = 0;
		// At most one stat is awarded, by item id, 1 per take whatever the amount.
		if (stack.itemId == Blocks.craftingTable.id) {
			this.player.addStatAmount(AchievementList.buildWorkbench, 1);
		} else if (stack.itemId == Items.woodenPickaxe.id) {
			this.player.addStatAmount(AchievementList.buildPickaxe, 1);
		} else if (stack.itemId == Blocks.furnace.id) {
			this.player.addStatAmount(AchievementList.buildFurnace, 1);
		} else if (stack.itemId == Items.woodenHoe.id) {
			this.player.addStatAmount(AchievementList.buildHoe, 1);
		} else if (stack.itemId == Items.bread.id) {
			this.player.addStatAmount(AchievementList.makeBread, 1);
		} else if (stack.itemId == Items.cake.id) {
			this.player.addStatAmount(AchievementList.bakeCake, 1);
		} else if (stack.itemId == Items.stonePickaxe.id) {
			this.player.addStatAmount(AchievementList.buildBetterPickaxe, 1);
		} else if (stack.itemId == Items.woodenSword.id) {
			this.player.addStatAmount(AchievementList.buildSword, 1);
		} else if (stack.itemId == Blocks.enchantingTable.id) {
			this.player.addStatAmount(AchievementList.enchantments, 1);
		} else if (stack.itemId == Blocks.bookshelf.id) {
			this.player.addStatAmount(AchievementList.bookcase, 1);
		}

	}

	@Override
	public void onTake(PlayerBase player, BlockInfo stack) {
		this.checkTakeAchievements(stack);

		// Takes exactly one item from every non-empty grid slot.
		for (int slot = 0; slot < this.craftMatrix.getSize(); ++slot) {
			BlockInfo ingredient = this.craftMatrix.getItem(slot);
			if (ingredient != null) {
				this.craftMatrix.takeItem(slot, 1);
				if (ingredient.getItem().hasContainerItem()) {
					BlockInfo containerStack = new BlockInfo(ingredient.getItem().getContainerItem());
					// The container item goes to the player's inventory only if it leaves the grid
					// and fits. Otherwise it refills the emptied grid slot, or is dropped if that
					// slot still holds items.
					if (!ingredient.getItem().leavesCraftingGrid(ingredient)
							|| !this.player.inventory.addItem(containerStack)) {
						if (this.craftMatrix.getItem(slot) == null) {
							this.craftMatrix.setItem(slot, containerStack);
						} else {
							this.player.dropItem(containerStack);
						}
					}
				}
			}
		}

	}
}
