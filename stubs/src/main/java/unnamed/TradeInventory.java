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
}
