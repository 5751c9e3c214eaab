// Plain stand-in for Minecraft's merchant interface (host): the one who trades.
package unnamed;

public interface CrEvent
{
	/**
	 * Told each time the player takes the result of the recipe.
	 */
	void useRecipe(TradeRecipe recipe);
}
