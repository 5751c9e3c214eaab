// Plain stand-in for Minecraft's merchant recipe (host): the price of a trade, in one or two stacks, and what it buys.
package unnamed;

public class TradeRecipe
{
	private final BlockInfo firstCost;
	private final BlockInfo secondCost;
	public final BlockInfo result;
	/** How many times the trade was made. */
	public int uses;

	public TradeRecipe(BlockInfo firstCost, BlockInfo secondCost, BlockInfo result)
	{
		this.firstCost = firstCost;
		this.secondCost = secondCost;
		this.result = result;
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
