// Plain stand-in for Minecraft's main class (host): the game that loads the client. Its main
// opens the window and drives the client as the game does.
package net.minecraft.client;

import java.io.File;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

import unnamed.*;

public class Minecraft
{
	public ClientPlayer player;
	public ClientWorld world;
	public MobEntity viewEntity;
	public PlayerController playerController;
	public NetHandler netHandler;
	public GameSettings gameSettings = new GameSettings();
	public Session session = new Session(System.getProperty("minecraft.user", "Player"), "-");
	public TextureManager textureManager = new TextureManager();
	public FontRenderer fontRenderer = new FontRenderer(this.textureManager);
	public SoundManager soundManager = new SoundManager();
	public RenderGlobal renderGlobal = new RenderGlobal();
	public ParticleRenderer particleRenderer = new ParticleRenderer();
	public EntityRenderer entityRenderer = new EntityRenderer();
	public GameRenderer gameRenderer = new GameRenderer(this);
	public IngameGui ingameGui = new IngameGui();
	public ItemRenderHelper renderItem = new ItemRenderHelper();
	public Timer timer = new Timer();
	public KeyboardUtil currentScreen;
	public StatFileWriter d_3 = new StatFileWriter();
	public File n = b();
	public int displayWidth = 854;
	public int displayHeight = 480;
	public boolean singleplayer;
	public boolean restartRequested;
	public boolean running = true;
	/** Ticks until a held use button acts again. */
	public int rightClickDelayTimer;
	/** What the crosshair points at: a block, an entity, or null. */
	public Vec3 objectMouseOver;
	private double tickProgress;
	private long lastFrameTime = System.nanoTime();
	private static Minecraft instance;

	public Minecraft()
	{
		instance = this;
		// the animated tiles: the compass, the lava and the fire
		this.textureManager.dynamicTextures.add(new CompassTexture(this));
		this.textureManager.dynamicTextures.add(new FluidTexture());
		this.textureManager.dynamicTextures.add(new FireTexture(0));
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
		// The game picks its folder by operating system (the application-data folder on Windows,
		// Library/Application Support on macOS); this stub always uses minecraft.dir or .minecraft
		// under the home folder.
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

	public static void main(String[] args)
	{
		new Minecraft().run();
	}

	/**
	 * Opens the window, starts the client and runs the game until the window is closed or Quit is
	 * chosen.
	 */
	public void run()
	{
		try
		{
			this.startGame();
			while (this.running && !Display.isCloseRequested())
				this.runGameLoop();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			this.crash(e);
		}
		finally
		{
			Display.destroy();
			System.exit(0);
		}
	}

	/**
	 * Writes the crash report of the error that ended the game, with the game's details, under
	 * crash-reports in the data directory; the file.
	 */
	public File crash(Throwable cause)
	{
		CrashReport report = new CrashReport("Unexpected error", cause);
		report.addGameDetails(this);
		return report.saveToFile(new File(this.n, "crash-reports"));
	}

	public void startGame() throws Exception
	{
		Client.setMinecraft(this);
		new File(b(), "bin").mkdirs();
		Display.setDisplayMode(new DisplayMode(this.displayWidth, this.displayHeight));
		Display.setTitle("Minecraft 1.4");
		Display.create();
		this.soundManager.init();
		Client.init();
		this.displayGuiScreen(new MainMenuScreen());
	}

	/**
	 * Enters the single-player world.
	 */
	public void startWorld(String worldName)
	{
		this.singleplayer = true;
		this.loadWorld();
		Client.getWaypointManager().setServerName(worldName);
	}

	/**
	 * Connects to a server: here the same stand-in world, entered as if connected; the terrain
	 * screen shows until the server has sent the world.
	 */
	public void connect(String host, int port)
	{
		this.singleplayer = false;
		Client.setServerAddress(host);
		Client.setServerPort(port);
		this.loadWorld();
		this.displayGuiScreen(new TerrainDownloadScreen(this.netHandler));
	}

	/**
	 * A small flat world: bedrock, stone, dirt and grass at y 62, a few ores, a chest and a little
	 * water; another player named Steve, mobs and a dropped item. The player is created by the
	 * controller.
	 */
	public void loadWorld()
	{
		this.netHandler = new NetHandler();
		ClientWorld world = new ClientWorld(this.netHandler);
		for (int chunkX = -2; chunkX < 2; chunkX++)
			for (int chunkZ = -2; chunkZ < 2; chunkZ++)
				world.chunkProvider.loadChunk(chunkX, chunkZ);
		for (int x = -24; x < 24; x++)
			for (int z = -24; z < 24; z++)
			{
				world.setBlock(x, 0, z, 7);
				for (int y = 1; y < 62; y++)
					world.setBlock(x, y, z, y < 59 ? 1 : 3);
				world.setBlock(x, 62, z, 2);
			}
		int[][] ores = {{14, 5, 58, 5}, {15, -6, 57, 4}, {16, 3, 60, -7}, {56, -2, 55, -3}};
		for (int[] ore : ores)
			world.setBlock(ore[1], ore[2], ore[3], ore[0]);
		for (int x = -6; x <= -4; x++)
			for (int z = 3; z <= 5; z++)
				world.setBlock(x, 62, z, 9);
		world.setBlock(3, 63, -3, 54);
		DoorEntity chest = new DoorEntity();
		chest.x = 3;
		chest.y = 63;
		chest.z = -3;
		world.setBlockEntity(chest);
		// an anvil, a crafting table, an ender chest, a dispenser holding things to try them with, and a rail
		world.setBlock(-3, 63, -5, 145);
		world.setBlock(-1, 63, -5, 58);
		world.setBlock(1, 63, -5, 130);
		world.setBlock(3, 63, -5, 23);
		world.setBlock(5, 63, -5, 66);
		EnderChestBlockEntity enderChest = new EnderChestBlockEntity();
		enderChest.x = 1;
		enderChest.y = 63;
		enderChest.z = -5;
		world.setBlockEntity(enderChest);
		DispenserTileEntity dispenser = new DispenserTileEntity();
		dispenser.x = 3;
		dispenser.y = 63;
		dispenser.z = -5;
		BlockInfo[] stock = {new BlockInfo(Items.ironSword.id, 1, 60), new BlockInfo(Items.ironIngot.id, 3, 0), new BlockInfo(Items.milkBucket), new BlockInfo(Items.minecart), new BlockInfo(Items.emerald.id, 8, 0), new BlockInfo(5, 4, 0)};
		for (int slot = 0; slot < stock.length; slot++)
			dispenser.inventory.setItem(slot, stock[slot]);
		world.setBlockEntity(dispenser);
		this.playerController = new PlayerController(this, this.netHandler);
		this.a(world);
		this.spawnPlayer();
		this.netHandler.playerInfoList.add(new CaseInsensitiveName(this.player.username));
		OtherPlayer steve = new OtherPlayer(world, "Steve");
		steve.setLocationAndAngles(4.5D, 63.0D + steve.yOffset, 0.5D, 0.0F, 0.0F);
		world.spawnEntity(steve);
		this.netHandler.playerInfoList.add(new CaseInsensitiveName(steve.username));
		MobEntity creeper = new ThrownProjectile(world);
		creeper.setLocationAndAngles(-8.5D, 63.0D, -8.5D, 0.0F, 0.0F);
		world.spawnEntity(creeper);
		MobEntity villager = new Animal(world);
		villager.setLocationAndAngles(8.5D, 63.0D, 6.5D, 0.0F, 0.0F);
		world.spawnEntity(villager);
		// a small village: a row of doors, a villager child and an iron golem kept near them
		Path village = new Path(world);
		for (int x = 6; x <= 14; x += 2)
		{
			world.setBlock(x, 63, 14, 64);
			world.setBlockAndMetadata(x, 64, 14, 64, 8);
			village.getPathPoints().add(new PathNode(x, 63, 14));
		}
		world.pathFinder.villages.add(village);
		Animal child = new Animal(world);
		child.setAge(-24000);
		IronGolem golem = new IronGolem(world);
		golem.setHomeArea(10, 63, 14, 16);
		Villager ocelot = new Villager(world);
		ocelot.setTamed(true);
		ocelot.setOwner(this.player);
		MobEntity[] mobs = {child, golem, ocelot, new Cow(world), new Pig(world), new Pig(world), new Zombie(world), new Skeleton(world)};
		double[][] places = {{10.5D, 10.5D}, {14.5D, 9.5D}, {-2.5D, -8.5D}, {-10.5D, 10.5D}, {5.5D, -10.5D}, {8.5D, -10.5D}, {-20.5D, -20.5D}, {20.5D, -20.5D}};
		for (int index = 0; index < mobs.length; index++)
		{
			mobs[index].setLocationAndAngles(places[index][0], 63.0D, places[index][1], 0.0F, 0.0F);
			world.spawnEntity(mobs[index]);
		}
		world.spawnEntity(new ItemEntity(world, 1.5D, 63.0D, 3.5D, new BlockInfo(Items.WHEAT)));
		// water and lava on two ledges (they drip below), a fire, an enchanting table with two bookshelves
		world.setBlock(-9, 66, -1, 1);
		world.setBlock(-9, 67, -1, 9);
		world.setBlock(-11, 66, -1, 1);
		world.setBlock(-11, 67, -1, 11);
		world.setBlock(-9, 63, 2, 51);
		world.setBlock(-12, 63, 2, 116);
		world.setBlock(-14, 63, 2, 47);
		world.setBlock(-14, 64, 2, 47);
		this.displayGuiScreen(null);
	}

	/**
	 * A new player from the controller at the world's spawn, with full health, in place of the
	 * one there was.
	 */
	public void spawnPlayer()
	{
		this.world.loadedEntities.remove(this.player);
		this.player = this.playerController.createNetController(this.world);
		this.world.spawnEntity(this.player);
		this.viewEntity = this.player;
	}

	public void runGameLoop()
	{
		if (Display.wasResized())
		{
			this.displayWidth = Display.getWidth();
			this.displayHeight = Display.getHeight();
		}
		long now = System.nanoTime();
		this.tickProgress += (now - this.lastFrameTime) / 1.0E9D * 20.0D * this.timer.timerSpeed;
		this.lastFrameTime = now;
		int ticks = Math.min((int)this.tickProgress, 10);
		this.tickProgress -= (int)this.tickProgress;
		this.timer.renderPartialTicks = (float)this.tickProgress;
		this.handleInput();
		for (int tick = 0; tick < ticks; tick++)
			this.runTick();
		this.render(this.timer.renderPartialTicks);
		Display.update();
		Display.sync(60);
	}

	/**
	 * Keys and mouse: with a screen open they go to the screen, else to the client's binds and
	 * windows, the player's movement and the controller.
	 */
	public void handleInput()
	{
		while (Keyboard.next())
		{
			if (this.currentScreen != null)
				this.currentScreen.handleKeyboardInput();
			else if (Keyboard.getEventKeyState())
			{
				Client.getBindManager().dispatchKeyEvent();
				Client.getComponentManager().dispatchKeyEvents();
				// a screen the key opened gets the same key event, as in the game
				if (this.currentScreen != null)
					this.currentScreen.handleKeyboardInput();
				int key = Keyboard.getEventKey();
				if (this.player != null && key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9)
					this.player.inventory.currentItem = key - Keyboard.KEY_1;
			}
		}
		if (this.player != null)
		{
			MovementInput input = this.player.movementInput;
			boolean keys = this.currentScreen == null;
			input.moveForward = keys ? (Keyboard.isKeyDown(Keyboard.KEY_W) ? 1 : 0) - (Keyboard.isKeyDown(Keyboard.KEY_S) ? 1 : 0) : 0;
			input.moveStrafe = keys ? (Keyboard.isKeyDown(Keyboard.KEY_A) ? 1 : 0) - (Keyboard.isKeyDown(Keyboard.KEY_D) ? 1 : 0) : 0;
			input.jump = keys && Keyboard.isKeyDown(Keyboard.KEY_SPACE);
			input.sneak = keys && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT);
		}
		while (Mouse.next())
		{
			if (this.currentScreen != null)
				this.currentScreen.handleMouseInput();
			else if (this.world != null && Mouse.getEventButton() >= 0)
			{
				if (Mouse.getEventButtonState())
					this.clickMouse(Mouse.getEventButton());
				else if (Mouse.getEventButton() == 0)
					this.playerController.abortDestroyBlock();
				else if (Mouse.getEventButton() == 1 && this.player.isUsingItem())
					this.playerController.stopUsingItem(this.player);
			}
		}
		boolean inWorld = this.currentScreen == null && this.world != null;
		if (Mouse.isGrabbed() != inWorld)
			Mouse.setGrabbed(inWorld);
		if (inWorld)
		{
			// Fixed at 0.15 degrees per mouse count here; the game scales turning by the
			// mouse-sensitivity option.
			this.player.yaw += Mouse.getDX() * 0.15F;
			this.player.pitch = Math.max(-90.0F, Math.min(90.0F, this.player.pitch - Mouse.getDY() * 0.15F));
		}
	}

	/**
	 * One game tick: the animated tiles, held buttons, the world's entities (the player first) and
	 * particles, its display ticks round the player, the controller, the game-over screen once the
	 * player has died, and the open screen.
	 */
	public void runTick()
	{
		this.textureManager.updateDynamicTextures();
		if (this.rightClickDelayTimer > 0)
			this.rightClickDelayTimer--;
		if (this.world != null)
		{
			if (this.currentScreen == null && Mouse.isCreated())
			{
				if (Mouse.isButtonDown(0))
				{
					this.computeMouseOver();
					if (this.objectMouseOver != null && this.objectMouseOver.entity == null)
						this.playerController.continueDestroyBlock(this.objectMouseOver.x, this.objectMouseOver.y, this.objectMouseOver.z, this.objectMouseOver.side);
				}
				if (Mouse.isButtonDown(1) && this.rightClickDelayTimer == 0 && !this.player.isUsingItem())
					this.clickMouse(1);
			}
			this.world.tick();
			this.world.randomDisplayTicks(MathHelper.floor(this.player.posX), MathHelper.floor(this.player.posY), MathHelper.floor(this.player.posZ));
			this.playerController.updateController();
			if (this.currentScreen == null && this.player.getHealth() <= 0)
				this.displayGuiScreen(new GameOverScreen());
			if (this.netHandler.disconnected)
			{
				this.a(null);
				this.displayGuiScreen(new AutoJoinScreen("disconnect.lost", "disconnect.genericReason", "Connection closed"));
			}
		}
		if (this.currentScreen != null)
			this.currentScreen.updateScreen();
	}

	/**
	 * A click in the world: left first goes to the client's CheatFeatures (the jar mod's hook), then
	 * hits the entity or starts digging the block under the crosshair; right uses the held item on it.
	 */
	public void clickMouse(int button)
	{
		if (button == 0)
			Client.getCheatFeatures().onLeftClick();
		this.computeMouseOver();
		Vec3 target = this.objectMouseOver;
		BlockInfo held = this.player.inventory.getCurrentItem();
		if (button == 0)
		{
			this.player.swingItem();
			if (target != null && target.entity != null)
				this.playerController.attackEntity(this.player, target.entity);
			else if (target != null)
				this.playerController.startDestroyBlock(target.x, target.y, target.z, target.side);
		}
		else if (button == 1)
		{
			this.rightClickDelayTimer = 4;
			if (target != null && target.entity != null)
				this.playerController.interactEntity(this.player, target.entity);
			else if (target != null && this.playerController.useItemOn(this.player, this.world, held, target.x, target.y, target.z, target.side, target.hitVec))
				this.player.swingItem();
			else if (target == null && held != null)
				this.playerController.useItem(this.player, this.world, held);
			if (held != null && held.count == 0)
				this.player.clearHeldItem();
		}
	}

	/**
	 * The block or entity the view entity looks at within reach.
	 */
	public void computeMouseOver()
	{
		MobEntity viewer = this.viewEntity;
		double reach = this.playerController.getBlockReachDistance();
		HitResult eye = new HitResult(viewer.posX, viewer.posY + viewer.getEyeHeight(), viewer.posZ);
		HitResult look = viewer.getLookVec();
		HitResult end = eye.addVector(look.x * reach, look.y * reach, look.z * reach);
		this.objectMouseOver = this.world.rayTraceBlocks(eye, end);
		double blockDistance = this.objectMouseOver == null ? reach : Math.sqrt(viewer.distanceSq(this.objectMouseOver.hitVec.x, this.objectMouseOver.hitVec.y, this.objectMouseOver.hitVec.z));
		// Entities are found by testing points every 0.1 blocks along the look against boxes grown
		// by 0.1, unlike the game, which intersects the ray with each box; the first hit is the
		// nearest, and none past the block hit counts.
		for (double step = 0.0D; step < blockDistance; step += 0.1D)
		{
			HitResult point = eye.addVector(look.x * step, look.y * step, look.z * step);
			for (Entity entity : this.world.loadedEntities)
			{
				AxisAlignedBB box = entity.boundingBox.expand(0.1D, 0.1D, 0.1D);
				if (entity != viewer && entity instanceof MobEntity && point.x >= box.minX && point.x <= box.maxX && point.y >= box.minY && point.y <= box.maxY && point.z >= box.minZ && point.z <= box.maxZ)
				{
					this.objectMouseOver = new Vec3(entity);
					return;
				}
			}
		}
	}

	public void render(float partialTicks)
	{
		GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
		GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		if (this.world != null && this.viewEntity != null)
		{
			MobEntity viewer = this.viewEntity;
			RenderManager.renderPosX = viewer.prevPosX + (viewer.posX - viewer.prevPosX) * partialTicks;
			RenderManager.renderPosY = viewer.prevPosY + (viewer.posY - viewer.prevPosY) * partialTicks + viewer.getEyeHeight();
			RenderManager.renderPosZ = viewer.prevPosZ + (viewer.posZ - viewer.prevPosZ) * partialTicks;
			RenderManager.instance.renderViewEntity = viewer;
			RenderManager.instance.playerViewX = viewer.pitch;
			RenderManager.instance.playerViewY = viewer.yaw;
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GLU.gluPerspective(70.0F, (float)this.displayWidth / this.displayHeight, 0.05F, 512.0F);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			// the eye stands just in front of the camera, so lines drawn from it are seen
			GL11.glTranslatef(0.0F, 0.0F, -0.1F);
			GL11.glRotatef(viewer.pitch, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(viewer.yaw + 180.0F, 0.0F, 1.0F, 0.0F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_LIGHTING);
			this.renderGlobal.renderWorld(this, viewer);
			this.renderGlobal.renderEntities(this.world, viewer, partialTicks);
			this.particleRenderer.renderParticles(this, viewer, partialTicks);
			for (Entity entity : this.world.loadedEntities)
			{
				if (entity instanceof OtherPlayer)
				{
					PlayerBase other = (PlayerBase)entity;
					Client.getEspRenderer().drawNameTag((int)other.posX, (int)other.posY, (int)other.posZ, Client.getPlayerManager().getDisplayName(other.username), other.posX - RenderManager.renderPosX, other.boundingBox.minY - RenderManager.renderPosY, other.posZ - RenderManager.renderPosZ, 64, Client.getPlayerManager().getEntityColor(other));
				}
			}
			// the name tags leave lighting on; the game turns it off after the entities
			GL11.glDisable(GL11.GL_LIGHTING);
			Client.getEspRenderer().render(partialTicks);
		}
		ScaledResolution resolution = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, resolution.getScaledWidth(), resolution.getScaledHeight(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (this.world != null)
		{
			this.fontRenderer.drawString("+", resolution.getScaledWidth() / 2 - 2, resolution.getScaledHeight() / 2 - 4, 0xFFFFFF);
			List lines = this.ingameGui.getChat().h;
			for (int line = 0; line < Math.min(10, lines.size()); line++)
				this.fontRenderer.drawStringWithShadow(((ChatLine)lines.get(line)).b(), 2, resolution.getScaledHeight() - 40 - line * 9, 0xFFFFFF);
		}
		// the overlay: in the world under the open screen, outside it over the screen
		if (this.world != null)
			Client.getComponentManager().renderOverlay();
		if (this.currentScreen != null)
		{
			int mouseX = Mouse.getX() * resolution.getScaledWidth() / this.displayWidth;
			int mouseY = resolution.getScaledHeight() - Mouse.getY() * resolution.getScaledHeight() / this.displayHeight - 1;
			this.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
		}
		if (this.world == null)
			Client.getComponentManager().renderOverlay();
		this.renderGlobal.resumeUpdates();
	}

	public void shutdown()
	{
		this.running = false;
	}
}
