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
	 * The darkened world, the panel, then, relative to the panel, the slots with their items, the
	 * stack the mouse carries and the titles.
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
			drawRect(slot.x, slot.y, slot.x + 16, slot.y + 16, 0xFF8B8B8B);
			if (slot.hasItem())
				this.itemRenderer.renderItem(this.itemRenderer, this.fontRenderer, slot.getItem(), slot.x, slot.y);
		}

		BlockInfo carried = this.mc.player.inventory.getHeldStack();
		if (carried != null)
			this.itemRenderer.renderItem(this.itemRenderer, this.fontRenderer, carried, mouseX - (this.width - this.guiWidth) / 2 - 8, mouseY - (this.height - this.guiHeight) / 2 - 8);

		this.drawGuiForeground(mouseX, mouseY);
		GL11.glPopMatrix();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	/**
	 * A click on a slot goes to the controller's window click (mode 1 with shift held).
	 */
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		int left = (this.width - this.guiWidth) / 2;
		int top = (this.height - this.guiHeight) / 2;

		// A click on no slot does nothing here. The game's screen sends slot -999 for a click
		// outside the panel, which drops the carried stack.
		for (int index = 0; index < this.container.slots.size(); index++)
		{
			Slot slot = this.container.getSlot(index);
			if (mouseX >= left + slot.x && mouseX < left + slot.x + 16 && mouseY >= top + slot.y && mouseY < top + slot.y + 16)
				this.mc.playerController.windowClick(this.container.windowId, index, mouseButton, isShiftKeyDown() ? 1 : 0, this.mc.player);
		}
	}

	/**
	 * Closing the screen closes the container, and the player's window.
	 */
	@Override
	public void onGuiClosed()
	{
		this.container.removed(this.mc.player);
		this.mc.player.closeWindow();
	}

	protected void drawGuiForeground(int mouseX, int mouseY)
	{
	}

	protected abstract void drawGuiBackground(float partialTicks, int mouseX, int mouseY);
}
