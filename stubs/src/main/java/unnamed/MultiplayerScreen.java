// Plain stand-in for Minecraft's GuiMultiplayer (host): the saved servers (ServerList, servers.dat) to join, add, edit, delete and move up, and Direct Connect.
package unnamed;

import org.lwjgl.input.Keyboard;

public class MultiplayerScreen extends KeyboardUtil
{
	private final KeyboardUtil parent;
	public ServerList serverList;
	/** The row last clicked; -1 for none. */
	public int selected = -1;

	public MultiplayerScreen(KeyboardUtil parent)
	{
		this.parent = parent;
	}

	@Override
	public void initGui()
	{
		if (this.serverList == null)
		{
			this.serverList = new ServerList(this.mc);
		}

		this.buttonList.add(new Button(0, this.width / 2 - 154, this.height - 52, 100, 20, "Join Server"));
		this.buttonList.add(new Button(1, this.width / 2 - 50, this.height - 52, 100, 20, "Direct Connect"));
		this.buttonList.add(new Button(2, this.width / 2 + 54, this.height - 52, 100, 20, "Add server"));
		this.buttonList.add(new Button(3, this.width / 2 - 154, this.height - 28, 74, 20, "Edit"));
		this.buttonList.add(new Button(4, this.width / 2 - 76, this.height - 28, 74, 20, "Delete"));
		this.buttonList.add(new Button(5, this.width / 2 + 2, this.height - 28, 74, 20, "Move Up"));
		this.buttonList.add(new Button(6, this.width / 2 + 80, this.height - 28, 74, 20, "Cancel"));
	}

	/**
	 * Join, Edit, Delete and Move Up act on the selected server; Delete saves the list, Move Up swaps it with the one above (the list saves itself).
	 */
	@Override
	protected void actionPerformed(Button button)
	{
		if (button.id == 1)
		{
			this.mc.displayGuiScreen(new DirectConnectGui(this));
		}
		else if (button.id == 2)
		{
			this.mc.displayGuiScreen(new ServerEditScreen(this, new ServerData("", ""), true));
		}
		else if (button.id == 6)
		{
			this.mc.displayGuiScreen(this.parent);
		}
		else if (this.selected >= 0 && button.id == 0)
		{
			// This stub splits host from port at the first colon only; the game's address parser
			// also reads bracketed IPv6 addresses.
			String[] parts = this.serverList.getServer(this.selected).ip.split(":");
			this.mc.displayGuiScreen(new ConnectingScreen(this.mc, parts[0], parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 25565));
		}
		else if (this.selected >= 0 && button.id == 3)
		{
			this.mc.displayGuiScreen(new ServerEditScreen(this, this.serverList.getServer(this.selected), false));
		}
		else if (this.selected >= 0 && button.id == 4)
		{
			// Delete removes at once here; the game first asks to confirm the removal.
			this.serverList.removeServer(this.selected);
			this.serverList.saveServers();
			this.selected = -1;
		}
		else if (this.selected > 0 && button.id == 5)
		{
			this.serverList.swapServers(this.selected - 1, this.selected);
			this.selected--;
		}
	}

	/**
	 * Done in the edit screen: a new server is added; the list is saved and shown again.
	 */
	public void confirmServer(ServerData server, boolean added)
	{
		if (added)
		{
			this.serverList.addServer(server);
		}

		this.serverList.saveServers();
		this.mc.displayGuiScreen(this);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.mc.displayGuiScreen(this.parent);
		}
	}

	/**
	 * A click on a row selects its server.
	 */
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		super.mouseClicked(mouseX, mouseY, mouseButton);

		if (mouseButton == 0 && mouseY >= 32 && (mouseY - 32) / 12 < this.serverList.countServers() && Math.abs(mouseX - this.width / 2) < 154)
		{
			this.selected = (mouseY - 32) / 12;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground(0);
		this.drawCenteredString(this.fontRenderer, "Play Multiplayer", this.width / 2, 16, 0xFFFFFF);

		for (int row = 0; row < this.serverList.countServers(); row++)
		{
			ServerData server = this.serverList.getServer(row);

			if (row == this.selected)
			{
				drawRect(this.width / 2 - 154, 32 + row * 12 - 2, this.width / 2 + 154, 32 + row * 12 + 10, 0xFF606060);
			}

			this.drawString(this.fontRenderer, server.name, this.width / 2 - 150, 32 + row * 12, 0xFFFFFF);
			this.drawString(this.fontRenderer, server.ip, this.width / 2 + 10, 32 + row * 12, 0x808080);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
