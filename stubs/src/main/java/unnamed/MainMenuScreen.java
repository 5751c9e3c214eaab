// Plain stand-in for Minecraft's GuiMainMenu (host): the title screen.
package unnamed;

public class MainMenuScreen extends KeyboardUtil
{
	/** The screen's particles, ticked and drawn with it. */
	public ParticleManager particleManager;

	@Override
	public void initGui()
	{
		this.particleManager = new ParticleManager(this.mc);
		this.buttonList.add(new Button(0, this.width / 2 - 100, this.height / 4 + 48, "Singleplayer"));
		this.buttonList.add(new Button(4, this.width / 2 - 100, this.height / 4 + 72, "Multiplayer"));
		this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 + 96, "Direct Connect"));
		this.buttonList.add(new Button(2, this.width / 2 - 100, this.height / 4 + 120, "Accounts"));
		this.buttonList.add(new Button(3, this.width / 2 - 100, this.height / 4 + 144, "Quit"));
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
	}

	@Override
	protected void actionPerformed(Button button)
	{
		if (button.id == 0)
		{
			// Starts a world at once; Minecraft's Singleplayer button opens the world list.
			this.mc.startWorld("World");
		}
		else if (button.id == 1)
		{
			this.mc.displayGuiScreen(new DirectConnectGui(this));
		}
		else if (button.id == 2)
		{
			this.mc.displayGuiScreen(new AccountListGui(this));
		}
		else if (button.id == 3)
		{
			this.mc.shutdown();
		}
		else if (button.id == 4)
		{
			this.mc.displayGuiScreen(new MultiplayerScreen(this));
		}
	}

	@Override
	public void updateScreen()
	{
		this.particleManager.updateParticles();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground(0);
		// The title is text here; Minecraft draws a logo image.
		this.drawCenteredString(this.fontRenderer, "Minecraft 1.4", this.width / 2, this.height / 4, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
		this.particleManager.renderParticles(partialTicks);
	}
}
