// Plain stand-in for Minecraft's crafting table and villager trade screens (host): a grey panel with the title, the slots and the player's inventory.
package unnamed;

public class ContainerScreen extends ContainerGui
{
	private final String title;

	public ContainerScreen(MoveController container, String title)
	{
		super(container);
		this.title = title;
	}

	@Override
	protected void drawGuiForeground(int mouseX, int mouseY)
	{
		this.fontRenderer.drawString(this.title, 8, 6, 0x404040);
		this.fontRenderer.drawString("Inventory", 8, this.guiHeight - 94, 0x404040);
	}

	@Override
	protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY)
	{
		int left = (this.width - this.guiWidth) / 2;
		int top = (this.height - this.guiHeight) / 2;
		drawRect(left, top, left + this.guiWidth, top + this.guiHeight, 0xFFC6C6C6);
	}
}
