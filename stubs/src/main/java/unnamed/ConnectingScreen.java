// Plain stand-in for Minecraft's GuiConnecting (host): the screen shown while connecting to a server.
package unnamed;

import net.minecraft.client.Minecraft;

public class ConnectingScreen extends KeyboardUtil
{
	public String host;
	public int port;

	public ConnectingScreen(Minecraft mc, String host, int port)
	{
		this.mc = mc;
		this.host = host;
		this.port = port;
	}

	/**
	 * Connects: the game enters the stand-in world as if connected to the server.
	 */
	@Override
	public void updateScreen()
	{
		// This enters the world at once on every update, unlike the game, which opens the
		// connection on a separate thread.
		this.mc.connect(this.host, this.port);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground(0);
		this.drawCenteredString(this.fontRenderer, "Connecting to " + this.host + ":" + this.port, this.width / 2, this.height / 2 - 50, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
