// Plain stand-in for Minecraft's merchant inventory (host): two payment slots and the result slot of a trade.
package unnamed;

public class TradeInventory extends BasicInventory
{
	private final TradeRecipe currentRecipe;

	public TradeInventory(TradeRecipe currentRecipe)
	{
		super("mob.villager", 3);
		this.currentRecipe = currentRecipe;
	}

	public TradeRecipe getCurrentRecipe()
	{
		return this.currentRecipe;
	}

	@Override
	public void setItem(int index, BlockInfo stack)
	{
		super.setItem(index, stack);
		if (index != 2)
			this.updateResult();
	}

	@Override
	public BlockInfo takeItem(int index, int amount)
	{
		BlockInfo taken = super.takeItem(index, amount);
		if (index != 2)
			this.updateResult();
		return taken;
	}

	/**
	 * The result slot holds what the recipe buys while the inputs pay its price, in either order.
	 */
	private void updateResult()
	{
		boolean paid = this.pays(this.getItem(0), this.getItem(1)) || this.pays(this.getItem(1), this.getItem(0));
		super.setItem(2, paid ? this.currentRecipe.result.copy() : null);
	}

	private boolean pays(BlockInfo payment, BlockInfo otherPayment)
	{
		BlockInfo firstCost = this.currentRecipe.getFirstCost();
		BlockInfo secondCost = this.currentRecipe.getSecondCost();
		return payment != null && payment.itemId == firstCost.itemId && payment.count >= firstCost.count
				&& (secondCost == null ? otherPayment == null : otherPayment != null && otherPayment.itemId == secondCost.itemId && otherPayment.count >= secondCost.count);
	}
}
