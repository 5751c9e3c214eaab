// Plain stand-in for Minecraft's chunk renderer base (host): one 16x16x16 section of the world and its display lists.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public abstract class ChunkRenderer
{
	public MediaContext world;
	/** The world's list of block entities that have a renderer; the builds add and remove theirs. */
	public List<GoEvent> globalTileEntities;
	/** This section's block entities with a renderer, from its last build. */
	public List<GoEvent> tileEntities = new ArrayList<GoEvent>();
	/** First of the section's three display lists: pass 0, pass 1, the outline box. */
	public int listBase;
	/** Block coordinates of the section's corner. */
	public int minX;
	public int minY;
	public int minZ;
	/** Subtracted from x and z of every vertex, so the lists hold x and z relative to the section. */
	public int offsetX;
	public int offsetZ;
	/** The section's corner in list coordinates (the outline box starts here). */
	public int originX;
	public int originY;
	public int originZ;
	/** A rebuild is due. */
	public boolean queued = true;
	/** A build is in progress (or waiting on the update thread). */
	public boolean updating;
	/** The section is in view; the plain renderer culls nothing. */
	public boolean ready = true;
	/** The outline box list still has to be compiled. */
	public boolean needsOverlay = true;
	public boolean built;
	public boolean needsRender;
	public boolean pendingSort;
	public boolean lastPending;
	/** Per pass, true when the pass drew nothing (so its list is not drawn). */
	public boolean[] passEmpty = { true, true };
	public int vertexCount;
	public int rebuildCount;

	public ChunkRenderer(MediaContext world, List<GoEvent> globalTileEntities, int x, int y, int z, int listBase)
	{
		this.world = world;
		this.globalTileEntities = globalTileEntities;
		this.listBase = listBase;
		this.minX = x;
		this.minY = y;
		this.minZ = z;
		this.offsetX = x;
		this.offsetZ = z;
		this.originX = x - this.offsetX;
		this.originY = y;
		this.originZ = z - this.offsetZ;
	}

	public abstract void rebuild();

	/**
	 * Draws the passes that drew something, with the lists moved by (x, y, z).
	 */
	public void render(int x, int y, int z)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		for (int pass = 0; pass < 2; pass++)
		{
			int list = this.getListId(pass);
			if (list >= 0)
				GL11.glCallList(list);
		}
		GL11.glPopMatrix();
	}

	/**
	 * The display list of the pass, or -1 when there is nothing to draw.
	 */
	public int getListId(int pass)
	{
		if (!this.ready || this.passEmpty[pass])
			return -1;
		return this.listBase + pass;
	}

	/**
	 * Draws the outline box list.
	 */
	public void drawOverlay()
	{
		GL11.glCallList(this.listBase + 2);
	}

	/**
	 * True while a rebuild is still due.
	 */
	public boolean isBeingRebuilt()
	{
		return this.queued;
	}

	/**
	 * Squared distance from the viewer to the section's centre.
	 */
	public float distanceSq(MobEntity viewer)
	{
		double dx = viewer.posX - (this.minX + 8);
		double dy = viewer.posY - (this.minY + 8);
		double dz = viewer.posZ - (this.minZ + 8);
		return (float)(dx * dx + dy * dy + dz * dz);
	}
}
