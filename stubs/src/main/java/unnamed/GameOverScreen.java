// Plain stand-in for Minecraft's GuiGameOver (host): the screen shown when the player has died.
package unnamed;

public class GameOverScreen extends KeyboardUtil
{
	@Override
	public void initGui()
	{
		this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 + 72, "Respawn"));
		this.buttonList.add(new Button(2, this.width / 2 - 100, this.height / 4 + 96, "Title menu"));
	}

	/**
	 * No key closes it.
	 */
	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
	}

	/**
	 * Respawn asks the server for a new life; Title menu leaves the world.
	 */
	@Override
	protected void actionPerformed(Button button)
	{
		if (button.id == 1)
		{
			this.mc.player.performRespawn();
			this.mc.displayGuiScreen(null);
		}
		else if (button.id == 2)
		{
			this.mc.world.disconnect();
			this.mc.a(null);
			this.mc.displayGuiScreen(new MainMenuScreen());
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		// A flat tint; Minecraft draws a vertical gradient starting from this colour.
		drawRect(0, 0, this.width, this.height, 0x60500000);
		this.drawCenteredString(this.fontRenderer, "You died!", this.width / 2, this.height / 4 + 30, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
