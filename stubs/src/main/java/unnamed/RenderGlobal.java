// Plain stand-in for Minecraft's RenderGlobal (host): the world renderer. It cuts the world's loaded
// chunks into chunk renderers, has them rebuilt by the client's chunk updaters (smooth or threaded,
// as the game setting says) and draws their lists; it draws each entity as a coloured box.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.Pbuffer;
import org.lwjgl.opengl.PixelFormat;

public class RenderGlobal
{
	/** How many chunks the renderers reach from the viewer's chunk. */
	private static final int RANGE = 8;
	public int reloadCount;
	/** The world drawn and its chunk renderers: 16 sections for each loaded chunk in range. */
	public ClientWorld world;
	public List<ChunkRenderer> renderers = new ArrayList<ChunkRenderer>();
	/** The block entities the builds find. */
	public List<GoEvent> tileEntities = new ArrayList<GoEvent>();
	/** Smooth mode: the renderers waiting for a rebuild, and the scheduler that rebuilds them. */
	public ChunkRenderList renderList = new ChunkRenderList();
	public RenderScheduler scheduler;
	/** Threaded mode: the update thread that rebuilds them. */
	public ChunkUpdateThread updateThread;
	private final CallListBatch batch = new CallListBatch();
	/** Other players' skins and capes. */
	public PlayerRenderer playerRenderer = new PlayerRenderer();

	/**
	 * Every renderer is rebuilt.
	 */
	public void loadRenderers()
	{
		// Renderers are only requeued here; Minecraft's loadRenderers rebuilds the renderer array
		// itself.
		this.reloadCount++;
		if (this.updateThread != null)
			this.updateThread.clearQueue();
		for (ChunkRenderer renderer : this.renderers)
			this.markForUpdate(renderer);
	}

	/**
	 * The renderers holding the block or a neighbour of it are rebuilt.
	 */
	public void markBlockForUpdate(int x, int y, int z)
	{
		for (ChunkRenderer renderer : this.renderers)
		{
			if (x >= renderer.minX - 1 && x <= renderer.minX + 16 && y >= renderer.minY - 1 && y <= renderer.minY + 16 && z >= renderer.minZ - 1 && z <= renderer.minZ + 16)
				this.markForUpdate(renderer);
		}
	}

	private void markForUpdate(ChunkRenderer renderer)
	{
		if (!renderer.queued && this.updateThread == null)
			this.renderList.chunks.add(renderer);
		renderer.queued = true;
	}

	/**
	 * Makes the renderers of a new world: a scheduler, or an update thread on a pbuffer sharing the
	 * window's lists, and a renderer for each section of each loaded chunk around the viewer.
	 */
	private void setWorld(ClientWorld world, MobEntity viewer, boolean threaded)
	{
		if (this.updateThread != null)
		{
			// the old world's thread finishes its chunk and ends
			this.updateThread.clearQueue();
			this.updateThread.terminate();
			this.updateThread = null;
		}
		this.world = world;
		world.renderGlobal = this;
		this.renderers.clear();
		this.renderList.chunks.clear();
		this.tileEntities.clear();
		if (threaded)
		{
			try
			{
				this.updateThread = new ChunkUpdateThread(new Pbuffer(1, 1, new PixelFormat(8, 24, 0), Display.getDrawable()));
			}
			catch (LWJGLException e)
			{
				throw new RuntimeException(e);
			}
			this.updateThread.start();
		}
		else
		{
			this.scheduler = new ChunkUpdateScheduler();
			this.scheduler.initialize();
		}
		int viewerX = MathHelper.floor(viewer.posX) >> 4;
		int viewerZ = MathHelper.floor(viewer.posZ) >> 4;
		for (int chunkX = viewerX - RANGE; chunkX <= viewerX + RANGE; chunkX++)
			for (int chunkZ = viewerZ - RANGE; chunkZ <= viewerZ + RANGE; chunkZ++)
			{
				if (world.chunkProvider.getChunk(chunkX, chunkZ).isEmpty())
					continue;
				for (int section = 0; section < 16; section++)
				{
					int listBase = GL11.glGenLists(3);
					ChunkRenderer renderer = threaded ? new SimpleChunkRenderer(world, this.tileEntities, chunkX << 4, section << 4, chunkZ << 4, listBase)
							: this.scheduler.create(world, this.tileEntities, chunkX << 4, section << 4, chunkZ << 4, listBase);
					this.renderers.add(renderer);
					if (!threaded)
						this.renderList.chunks.add(renderer);
				}
			}
	}

	/**
	 * Draws the sky and the world's chunks seen from the camera (RenderManager's position), after
	 * having the queued chunks rebuilt. The sky and the blocks' light follow the time shown (noon
	 * while the client's Day is on), the rain and the gamma setting. In threaded mode the update
	 * thread is paused from here until resumeUpdates.
	 */
	public void renderWorld(Minecraft mc, MobEntity viewer)
	{
		if (mc.world != this.world)
			this.setWorld(mc.world, viewer, mc.gameSettings.threadedChunkUpdates);
		long time = Module.Day.getState() ? 6000L : this.world.time;
		// The sky is full before tick 12000 of each day and 0.2 after, halved in full rain (0.5 by
		// day); Minecraft fades it with the sun's angle.
		float sky = (time % 24000L < 12000L ? 1.0F : 0.2F) * (1.0F - this.world.rainStrength * 0.5F);
		if (sky != BlockRenderer.skyBrightness || mc.gameSettings.gammaSetting != BlockRenderer.gamma)
		{
			BlockRenderer.skyBrightness = sky;
			BlockRenderer.gamma = mc.gameSettings.gammaSetting;
			this.loadRenderers();
		}
		GL11.glClearColor(0.5F * sky, 0.7F * sky, sky, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		if (this.updateThread != null)
		{
			this.updateThread.pause();
			for (ChunkRenderer renderer : this.renderers)
			{
				if (renderer.queued && !renderer.updating && this.updateThread.remainingCapacity() > 0)
					this.updateThread.enqueue(renderer, false);
			}
		}
		else
			this.scheduler.update(this.renderList, viewer, false);
		mc.textureManager.bindTexture(mc.textureManager.getTexture("/terrain.png"));
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		for (int pass = 0; pass < 2; pass++)
		{
			// the see-through pass does not hide what lies behind it
			GL11.glDepthMask(pass == 0);
			for (ChunkRenderer renderer : this.renderers)
			{
				int list = renderer.getListId(pass);
				if (list < 0)
					continue;
				if (!this.batch.isBatchedAt(renderer.offsetX, 0, renderer.offsetZ))
				{
					this.batch.draw();
					this.batch.reset();
					this.batch.begin(renderer.offsetX, 0, renderer.offsetZ, RenderManager.renderPosX, RenderManager.renderPosY, RenderManager.renderPosZ);
				}
				this.batch.add(list);
			}
			this.batch.draw();
			this.batch.reset();
		}
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * At the end of the frame's drawing: the update thread may build again.
	 */
	public void resumeUpdates()
	{
		if (this.updateThread != null)
			this.updateThread.unpause2();
	}

	/**
	 * Players blue, monsters red, other mobs green, everything else yellow; the view entity is not
	 * drawn. The client answers which entities are not drawn (NoRender), and with its WallHack on
	 * players and mobs are drawn over the terrain. Other players take their skin's colour once the
	 * player renderer has downloaded it.
	 */
	public void renderEntities(MediaContext world, Entity viewer, float partialTicks)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		for (Entity entity : world.loadedEntities)
		{
			if (entity == viewer || Client.getEspRenderer().isHidden(entity))
				continue;
			if (Module.WallHack.getState() && entity instanceof MobEntity)
				GL11.glDisable(GL11.GL_DEPTH_TEST);
			else
				GL11.glEnable(GL11.GL_DEPTH_TEST);
			if (entity instanceof PlayerBase)
				GL11.glColor3f(0.2F, 0.3F, 0.9F);
			else if (entity instanceof Monster)
				GL11.glColor3f(0.8F, 0.1F, 0.1F);
			else if (entity instanceof MobEntity)
				GL11.glColor3f(0.2F, 0.7F, 0.2F);
			else
				GL11.glColor3f(0.9F, 0.8F, 0.1F);
			if (entity instanceof OtherPlayer)
				this.playerRenderer.colourSkin((PlayerBase)entity);
			AxisAlignedBB box = entity.boundingBox;
			double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks - entity.posX - RenderManager.renderPosX;
			double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks - entity.posY - RenderManager.renderPosY;
			double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks - entity.posZ - RenderManager.renderPosZ;
			drawBox(box.minX + x, box.minY + y, box.minZ + z, box.maxX + x, box.maxY + y, box.maxZ + z);
		}
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private static void drawBox(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3d(x1, y1, z1); GL11.glVertex3d(x2, y1, z1); GL11.glVertex3d(x2, y1, z2); GL11.glVertex3d(x1, y1, z2);
		GL11.glVertex3d(x1, y2, z1); GL11.glVertex3d(x1, y2, z2); GL11.glVertex3d(x2, y2, z2); GL11.glVertex3d(x2, y2, z1);
		GL11.glVertex3d(x1, y1, z1); GL11.glVertex3d(x1, y2, z1); GL11.glVertex3d(x2, y2, z1); GL11.glVertex3d(x2, y1, z1);
		GL11.glVertex3d(x1, y1, z2); GL11.glVertex3d(x2, y1, z2); GL11.glVertex3d(x2, y2, z2); GL11.glVertex3d(x1, y2, z2);
		GL11.glVertex3d(x1, y1, z1); GL11.glVertex3d(x1, y1, z2); GL11.glVertex3d(x1, y2, z2); GL11.glVertex3d(x1, y2, z1);
		GL11.glVertex3d(x2, y1, z1); GL11.glVertex3d(x2, y2, z1); GL11.glVertex3d(x2, y2, z2); GL11.glVertex3d(x2, y1, z2);
		GL11.glEnd();
	}
}
