// Plain stand-in for Minecraft's dispenser container (host): the 3x3 dispenser slots above the player's inventory.
package unnamed;

public class DispenserContainer extends MoveController
{
	public DispenserContainer(PlayerInventory playerInventory, DispenserTileEntity dispenser)
	{
		for (int row = 0; row < 3; row++)
		{
			for (int column = 0; column < 3; column++)
				this.addSlot(new Slot(dispenser.inventory, column + row * 3, 62 + column * 18, 17 + row * 18));
		}

		for (int row = 0; row < 3; row++)
		{
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		}

		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
	}
}
