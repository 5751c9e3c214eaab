// Plain stand-in for Minecraft's GuiScreenAddServer (host): a server's name and address in two text boxes; Done hands the server back to the multiplayer screen.
package unnamed;

import org.lwjgl.input.Keyboard;

public class ServerEditScreen extends KeyboardUtil
{
	private final MultiplayerScreen parent;
	private final ServerData server;
	private final boolean added;
	public InputField nameField;
	public InputField addressField;

	public ServerEditScreen(MultiplayerScreen parent, ServerData server, boolean added)
	{
		this.parent = parent;
		this.server = server;
		this.added = added;
	}

	@Override
	public void initGui()
	{
		this.buttonList.add(new Button(0, this.width / 2 - 100, this.height / 4 + 96, "Done"));
		this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 + 120, "Cancel"));
		this.nameField = new InputField(this.fontRenderer, this.width / 2 - 100, 66, 200, 20);
		this.nameField.setText(this.server.name);
		this.nameField.focused = true;
		this.addressField = new InputField(this.fontRenderer, this.width / 2 - 100, 106, 200, 20);
		this.addressField.setMaxLength(128);
		this.addressField.setText(this.server.ip);
	}

	@Override
	public void updateScreen()
	{
		this.nameField.updateCursorCounter();
		this.addressField.updateCursorCounter();
	}

	@Override
	protected void actionPerformed(Button button)
	{
		// Done is always enabled here. Minecraft disables it while the name or address box is
		// empty.
		if (button.id == 0)
		{
			this.server.name = this.nameField.getText();
			this.server.ip = this.addressField.getText();
			this.parent.confirmServer(this.server, this.added);
		}
		else if (button.id == 1)
		{
			this.mc.displayGuiScreen(this.parent);
		}
	}

	/**
	 * Typing goes to the focused box; Tab moves the focus to the other box, Enter is Done, Escape is Cancel.
	 */
	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		this.nameField.keyTyped(typedChar, keyCode);
		this.addressField.keyTyped(typedChar, keyCode);

		if (keyCode == Keyboard.KEY_TAB)
		{
			this.nameField.focused = !this.nameField.focused;
			this.addressField.focused = !this.nameField.focused;
		}
		else if (keyCode == Keyboard.KEY_RETURN)
		{
			this.actionPerformed((Button)this.buttonList.get(0));
		}
		else if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.actionPerformed((Button)this.buttonList.get(1));
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
		this.addressField.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground(0);
		this.drawCenteredString(this.fontRenderer, this.added ? "Add Server" : "Edit Server Info", this.width / 2, 17, 0xFFFFFF);
		this.drawString(this.fontRenderer, "Server Name", this.width / 2 - 100, 53, 0xA0A0A0);
		this.drawString(this.fontRenderer, "Server Address", this.width / 2 - 100, 94, 0xA0A0A0);
		this.nameField.drawTextBox();
		this.addressField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
