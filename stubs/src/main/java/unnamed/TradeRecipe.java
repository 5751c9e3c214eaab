// Plain stand-in for Minecraft's merchant recipe (host): the price of a trade, in one or two stacks.
package unnamed;

public class TradeRecipe
{
	private final BlockInfo firstCost;
	private final BlockInfo secondCost;

	public TradeRecipe(BlockInfo firstCost, BlockInfo secondCost)
	{
		this.firstCost = firstCost;
		this.secondCost = secondCost;
	}

	public BlockInfo getFirstCost()
	{
		return this.firstCost;
	}

	/**
	 * Null when the trade costs one stack only.
	 */
	public BlockInfo getSecondCost()
	{
		return this.secondCost;
	}
}
