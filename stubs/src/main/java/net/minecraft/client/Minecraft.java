// Plain stand-in for Minecraft's main class (host): the game that loads the client.
package net.minecraft.client;

import java.io.File;

import unnamed.*;

public class Minecraft
{
	public ClientPlayer player;
	public ClientWorld world;
	public MobEntity viewEntity;
	public PlayerController playerController;
	public GameSettings gameSettings = new GameSettings();
	public Session session = new Session(System.getProperty("minecraft.user", "Player"), "-");
	public FontRenderer fontRenderer;
	public SoundManager soundManager = new SoundManager();
	public TextureManager textureManager;
	public RenderGlobal renderGlobal;
	public EntityRenderer entityRenderer;
	public IngameGui ingameGui;
	public ItemRenderHelper renderItem = new ItemRenderHelper();
	public Timer timer = new Timer();
	public KeyboardUtil currentScreen;
	public StatFileWriter d_3 = new StatFileWriter();
	public File n = b();
	public int displayWidth = 854;
	public int displayHeight = 480;
	public boolean singleplayer;
	public boolean restartRequested;
	private static Minecraft instance;

	public Minecraft()
	{
		instance = this;
	}

	/**
	 * The running game: the one created last.
	 */
	public static Minecraft b_2()
	{
		return instance;
	}

	/**
	 * The game data directory: the system property minecraft.dir, else .minecraft in the user's home; created if missing.
	 */
	public static File b()
	{
		File dir = new File(System.getProperty("minecraft.dir", new File(System.getProperty("user.home"), ".minecraft").getPath()));
		dir.mkdirs();
		return dir;
	}

	/**
	 * Closes the open screen (onGuiClosed) and shows the given one, set up with this game and the scaled screen size; null shows none.
	 */
	public void displayGuiScreen(KeyboardUtil screen)
	{
		if (this.currentScreen != null)
		{
			this.currentScreen.onGuiClosed();
		}

		this.currentScreen = screen;

		if (screen != null)
		{
			ScaledResolution resolution = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
			screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
		}
	}

	/**
	 * Loads the world (the client's side of entering it); null leaves it.
	 */
	public void a(ClientWorld world)
	{
		this.world = world;
		if (world == null)
		{
			this.player = null;
			this.viewEntity = null;
		}
	}

	/**
	 * In a world, whether or not a screen is open.
	 */
	public boolean isInGame()
	{
		return this.world != null && this.player != null;
	}

	public boolean isSingleplayer()
	{
		return this.singleplayer;
	}

	/**
	 * Only records that a restart was asked for.
	 */
	public void restart()
	{
		this.restartRequested = true;
	}
}
