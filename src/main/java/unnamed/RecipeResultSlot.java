/*
 * Trade output slot: it tracks taken amounts like a crafting result, and on take charges the
 * trade's price from the two payment slots before reporting the use to the trader. Payment is
 * tried with the slots in both orders, so either slot may hold the first cost.
 */
package unnamed;

public class RecipeResultSlot extends Slot {
	private final TradeInventory tradeInventory;
	private PlayerBase player;
	private int removeCount;
	private final CrEvent trader;

	public RecipeResultSlot(PlayerBase player, CrEvent trader, TradeInventory tradeInventory, int index, int x,
			int y) {
		super(tradeInventory, index, x, y);
		this.player = player;
		this.trader = trader;
		this.tradeInventory = tradeInventory;
	}

	@Override
	public boolean mayPlace(BlockInfo stack) {
		return false;
	}

	@Override
	public BlockInfo removeItem(int amount) {
		if (this.hasItem()) {
			this.removeCount += Math.min(amount, this.getItem().count);
		}

		return super.removeItem(amount);
	}

	@Override
	protected void onQuickCraft(BlockInfo stack, int amount) {
		this.removeCount += amount;
		this.checkTakeAchievements(stack);
	}

	@Override
	protected void checkTakeAchievements(BlockInfo stack) {
		stack.onCraftedBy(this.player.world, this.player, this.removeCount);
		this.removeCount = 0;
	}

	@Override
	public void onTake(PlayerBase player, BlockInfo stack) {
		this.checkTakeAchievements(stack);
		TradeRecipe recipe = this.tradeInventory.getCurrentRecipe();
		if (recipe != null) {
			BlockInfo first = this.tradeInventory.getItem(0);
			BlockInfo second = this.tradeInventory.getItem(1);
			// Example: the recipe wants 10 of X and nothing else, slot 0 is empty and slot 1 holds
			// 12 X. The first order fails, the swapped order succeeds, and slot 1 keeps 2.
			if (this.takePayment(recipe, first, second) || this.takePayment(recipe, second, first)) {
				// Stacks used up to zero are stored as empty slots.
				if (first != null && first.count <= 0) {
					first = null;
				}

				if (second != null && second.count <= 0) {
					second = null;
				}

				this.tradeInventory.setItem(0, first);
				this.tradeInventory.setItem(1, second);
				this.trader.useRecipe(recipe);
			}
		}
	}

	/**
	 * Matches by item id only. With a second cost the other slot must hold that item; without one
	 * the other slot must be empty. Counts are reduced in place on the given stacks.
	 */
	private boolean takePayment(TradeRecipe recipe, BlockInfo payment, BlockInfo otherPayment) {
		BlockInfo firstCost = recipe.getFirstCost();
		BlockInfo secondCost = recipe.getSecondCost();
		if (payment != null && payment.itemId == firstCost.itemId) {
			if (secondCost != null && otherPayment != null && secondCost.itemId == otherPayment.itemId) {
				payment.count -= firstCost.count;
				otherPayment.count -= secondCost.count;
				return true;
			}

			if (secondCost == null && otherPayment == null) {
				payment.count -= firstCost.count;
				return true;
			}
		}

		return false;
	}
}
