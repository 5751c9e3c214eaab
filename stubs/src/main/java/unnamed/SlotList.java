// Plain stand-in for Minecraft's GuiSlot (host): a scrolling list of slots on a screen.
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public abstract class SlotList
{
	private final int width;
	private final int top;
	private final int bottom;
	private final int slotHeight;
	private int scroll;
	private boolean wasMouseDown;
	private int lastClicked = -1;
	private long lastClickTime;

	public SlotList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight)
	{
		this.width = width;
		this.top = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
	}

	protected abstract int getSize();

	protected abstract void elementClicked(int slot, boolean doubleClicked);

	protected abstract boolean isSelected(int slot);

	protected int getContentHeight()
	{
		return this.getSize() * this.slotHeight;
	}

	protected abstract void drawBackground();

	protected abstract void drawSlot(int slot, int x, int y, int height, Tessellator tessellator);

	/**
	 * The list scrolls with its own scroll buttons in the game; here it scrolls with the mouse wheel, so nothing is added.
	 */
	public void registerScrollButtons(List buttonList, int upId, int downId)
	{
	}

	/**
	 * Draws the background and the slots between top and bottom; a left click on a slot selects it (twice within 250 ms is a double click).
	 */
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		int left = this.width / 2 - 110;

		if (Mouse.isCreated())
		{
			// Counts 120 per wheel notch. Minecraft scrolls half a slot per wheel event, whatever
			// its size.
			this.scroll -= Mouse.getDWheel() / 120 * this.slotHeight / 2;
			boolean mouseDown = Mouse.isButtonDown(0);
			int slot = (mouseY - this.top - 4 + this.scroll) / this.slotHeight;

			if (mouseDown && !this.wasMouseDown && mouseX >= left && mouseX < left + 220 && mouseY >= this.top && mouseY < this.bottom && mouseY - this.top - 4 + this.scroll >= 0 && slot < this.getSize())
			{
				boolean doubleClicked = slot == this.lastClicked && System.currentTimeMillis() - this.lastClickTime < 250L;
				this.elementClicked(slot, doubleClicked);
				this.lastClicked = slot;
				this.lastClickTime = System.currentTimeMillis();
			}

			this.wasMouseDown = mouseDown;
		}

		this.scroll = Math.max(0, Math.min(this.scroll, this.getContentHeight() - (this.bottom - this.top - 4)));
		// There is no scroll bar or edge shading, unlike Minecraft's list.
		this.drawBackground();

		for (int slot = 0; slot < this.getSize(); slot++)
		{
			int y = this.top + 4 + slot * this.slotHeight - this.scroll;

			if (y + this.slotHeight - 4 < this.top || y > this.bottom)
			{
				continue;
			}

			if (this.isSelected(slot))
			{
				DrawableGui.drawRect(left, y - 2, left + 220, y + this.slotHeight - 2, 0xFF808080);
				DrawableGui.drawRect(left + 1, y - 1, left + 219, y + this.slotHeight - 3, 0xFF000000);
			}

			this.drawSlot(slot, left + 2, y, this.slotHeight - 4, Tessellator.instance);
		}
	}
}
