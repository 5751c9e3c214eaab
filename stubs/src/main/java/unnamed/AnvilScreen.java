// Plain stand-in for Minecraft's anvil screen (host): the anvil's slots, a box for the item's new name and the cost in levels.
package unnamed;

import org.lwjgl.input.Keyboard;

public class AnvilScreen extends ContainerScreen
{
	private final AnvilMenu menu;
	private InputField nameField;

	public AnvilScreen(AnvilMenu menu)
	{
		super(menu, "Repair");
		this.menu = menu;
	}

	@Override
	public void initGui()
	{
		this.nameField = new InputField(this.fontRenderer, (this.width - this.guiWidth) / 2 + 62, (this.height - this.guiHeight) / 2 + 24, 103, 12);
		this.nameField.setCanLoseFocus(false);
	}

	/**
	 * Typing edits the name the anvil gives the item; Escape closes.
	 */
	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			super.keyTyped(typedChar, keyCode);
			return;
		}

		this.nameField.keyTyped(typedChar, keyCode);
		this.menu.setItemName(this.nameField.getText());
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		super.drawScreen(mouseX, mouseY, partialTicks);
		this.nameField.drawTextBox();
	}

	@Override
	protected void drawGuiForeground(int mouseX, int mouseY)
	{
		super.drawGuiForeground(mouseX, mouseY);

		// Minecraft shows "Too Expensive!" for costs of 40 or more outside creative; this stub
		// always prints the number.
		if (this.menu.cost > 0)
		{
			this.fontRenderer.drawString("Enchantment Cost: " + this.menu.cost, 60, 67, 0x80FF20);
		}
	}
}
