// Plain stand-in for Minecraft's chest screen (host): the chest's slots above the player's inventory.
package unnamed;

public class ChestGui extends ContainerGui
{
	public ChestGui(PlayerInventory playerInventory, BasicInventory chest)
	{
		super(new ChestMenu(playerInventory, chest));
	}

	@Override
	protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY)
	{
		int left = (this.width - this.guiWidth) / 2;
		int top = (this.height - this.guiHeight) / 2;
		// A flat grey box; the game draws the chest texture.
		drawRect(left, top, left + this.guiWidth, top + this.guiHeight, 0xFFC6C6C6);
	}
}
