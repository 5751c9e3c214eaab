// Plain stand-in for Minecraft's GuiContainer (host): the screen of an open container.
package unnamed;

import org.lwjgl.opengl.GL11;

public abstract class ContainerGui extends KeyboardUtil
{
	public MoveController container;
	public int guiWidth = 176;
	public int guiHeight = 166;
	private final ItemRenderHelper itemRenderer = new ItemRenderHelper();

	public ContainerGui(MoveController container)
	{
		this.container = container;
	}

	/**
	 * The darkened world, the panel, then, relative to the panel, the slots' items and the titles.
	 */
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawDefaultBackground();
		this.drawGuiBackground(partialTicks, mouseX, mouseY);
		GL11.glPushMatrix();
		GL11.glTranslatef((this.width - this.guiWidth) / 2, (this.height - this.guiHeight) / 2, 0.0F);

		for (Slot slot : this.container.slots)
		{
			if (slot.hasItem())
				this.itemRenderer.renderItem(this.itemRenderer, this.fontRenderer, slot.getItem(), slot.x, slot.y);
		}

		this.drawGuiForeground(mouseX, mouseY);
		GL11.glPopMatrix();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	/**
	 * Closing the screen closes the container.
	 */
	@Override
	public void onGuiClosed()
	{
		this.container.removed(this.mc.player);
	}

	protected void drawGuiForeground(int mouseX, int mouseY)
	{
	}

	protected abstract void drawGuiBackground(float partialTicks, int mouseX, int mouseY);
}
