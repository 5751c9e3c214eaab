// Plain stand-in for Minecraft's enchanting table screen (host): the item slot and the three offered levels.
package unnamed;

public class EnchantingGui extends ContainerGui
{
	public EnchantingGui(EnchantingMenu menu)
	{
		super(menu);
	}

	@Override
	protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY)
	{
		int left = (this.width - this.guiWidth) / 2;
		int top = (this.height - this.guiHeight) / 2;
		drawRect(left, top, left + this.guiWidth, top + this.guiHeight, 0xFFC6C6C6);
		for (int i = 0; i < 3; i++)
			this.fontRenderer.drawString("" + ((EnchantingMenu)this.container).levels[i], left + 60, top + 20 + i * 19, 0x404040);
	}
}
