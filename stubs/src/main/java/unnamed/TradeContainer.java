// Plain stand-in for Minecraft's villager trade container (host): the two payment slots and the result of the villager's offer above the player's inventory.
package unnamed;

public class TradeContainer extends MoveController
{
	private final TradeInventory trade;
	private final Animal villager;

	public TradeContainer(PlayerBase player, Animal villager)
	{
		this.villager = villager;
		this.trade = new TradeInventory(villager.offer);
		this.addSlot(new Slot(this.trade, 0, 36, 53));
		this.addSlot(new Slot(this.trade, 1, 62, 53));
		this.addSlot(new RecipeResultSlot(player, villager, this.trade, 2, 120, 53));

		for (int row = 0; row < 3; row++)
		{
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(player.inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		}

		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(player.inventory, column, 8 + column * 18, 142));
	}

	/**
	 * Closing ends the villager's trading and drops the payment left in the inputs.
	 */
	@Override
	public void removed(PlayerBase player)
	{
		super.removed(player);
		this.villager.setCustomer(null);
		for (int slot = 0; slot < 2; slot++)
		{
			BlockInfo stack = this.trade.removeItemNoUpdate(slot);
			if (stack != null)
				player.dropItem(stack);
		}
	}
}
