/*
 * Builds a chunk's two render passes into display lists in one call, either directly through
 * rebuild or on ChunkUpdateThread's worker, which passes a ChunkUpdateSink. With a sink,
 * compileChunk calls schedule at the start of each y layer once the pass has drawn something, and
 * again before closing each list, so the worker can be held while the main thread runs. It writes
 * into listBase plus the pass index. swapBuffers then exchanges listBase and bufferBase, so the
 * lists just built become the ones getListId reports, and the old ones become the next target.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class SimpleChunkRenderer extends ChunkRenderer
{
    /**
     * The second list-id base. Java runs field initializers after super(...) returns, so this
     * reads listBase as the superclass constructor left it.
     */
    private int bufferBase = this.listBase + 393216;

    /**
     * Fixed at construction, so the outline list does not move when swapBuffers exchanges the
     * bases.
     */
    private int overlayList = this.listBase + 2;

    public SimpleChunkRenderer(final MediaContext context, final List list, final int x, final int y, final int z, final int listBase)
    {
        super(context, list, x, y, z, listBase);
    }

    @Override
    public void rebuild()
    {
        // Builds on the calling thread. A null sink means schedule is never called.
        if (this.world == null)
        {
            return;
        }
        compileChunk ( (ChunkUpdateSink)null );
        swapBuffers();
    }

    public void compileChunk(final ChunkUpdateSink sink)
    {
        if (this.world == null)
        {
            return;
        }
        this.queued = false;
        int startX = this.minX;
        int startY = this.minY;
        int startZ = this.minZ;
        int endX = this.minX + 16;
        int endY = this.minY + 16;
        int endZ = this.minZ + 16;
        // Stays true for a pass that draws nothing; it becomes passEmpty, where true means empty.
        boolean emptyPasses[] = new boolean[2];
        for (int pass = 0; pass < emptyPasses.length; pass++)
        {
            emptyPasses[pass] = true;
        }
        if (Hooks.isEnabled ( 3 ))
        {
            Hooks.applyFog ( Hooks.computeFog ( 30 ), 30, Hooks.lookControl );
            Hooks.fire ( 40, Hooks.lookControl );
        }
        RenderFlags.pending = false;
        // The current tile entities are set aside for the comparison at the end of the build.
        final HashSet oldTileEntities = new HashSet();
        oldTileEntities.addAll ( this.tileEntities );
        this.tileEntities.clear();
        int margin = 1;
        // The cache covers one block beyond the 16-block cube on each side. When it is empty, no
        // list is compiled and both passes stay marked empty.
        final ChunkCache cache = new ChunkCache ( this.world, startX - margin, startY - margin, startZ - margin, endX + margin, endY + margin, endZ + margin );
        if (!cache.isEmpty())
        {
            // rebuildCount rises only for builds with a non-empty cache.
            this.rebuildCount++;
            final BlockRenderer blockRenderer = new BlockRenderer ( cache );
            this.vertexCount = 0;
            // Read once, so the build keeps this tessellator even while ThreadSwitchListener swaps
            // Tessellator.instance during a pause.
            final Tessellator tessellator = Tessellator.instance;
            final boolean hooksEnabled = Hooks.isEnabled ( 1 );
            // One hook serves both passes; setPass updates the pass it reports.
            final ProfilerHook profilerHook = new ProfilerHook();
            for (int pass = 0; pass < 2; pass++)
            {
                profilerHook.setPass ( pass );
                boolean hasOtherPass = false;
                boolean renderedAny = false;
                boolean listOpen = false;
                for (int y = startY; y < endY; y++)
                {
                    // give the main thread a chance to pause this build
                    if (renderedAny && sink != null)
                    {
                        sink.schedule ( profilerHook );
                    }
                    for (int z = startZ; z < endZ; z++)
                    {
                        for (int x = startX; x < endX; x++)
                        {
                            final int blockId = cache.getBlockId ( x, y, z );
                            if (blockId <= 0)
                            {
                                continue;
                            }
                            // The first block with an id above 0 opens the pass's list, whichever
                            // pass that block belongs to.
                            if (!listOpen)
                            {
                                listOpen = true;
                                GL11.glNewList ( this.listBase + pass, GL11.GL_COMPILE );
                                tessellator.setBatchMode ( true );
                                if (hooksEnabled)
                                {
                                    Hooks.fire ( 13, new Object[] { Integer.valueOf ( pass ) } );
                                }
                                tessellator.startDrawingQuads();
                                tessellator.setTranslation ( -this.offsetX, 0.0D, -this.offsetZ );
                            }
                            final Blocks block = Blocks.byId[blockId];
                            // Tile entities are collected in pass 0 only, so each one is added
                            // once.
                            if (pass == 0 && block.hasTileEntity())
                            {
                                final GoEvent tileEntity = cache.getTileEntity ( x, y, z );
                                if (TileEntityFilter.instance.isRenderable ( tileEntity ))
                                {
                                    this.tileEntities.add ( tileEntity );
                                }
                            }
                            boolean shouldRender;
                            // A block of the other pass sets hasOtherPass, which is the only way
                            // pass 1 runs.
                            if (block.getRenderPass() != pass)
                            {
                                hasOtherPass = true;
                                shouldRender = false;
                            }
                            else
                            {
                                shouldRender = true;
                            }
                            if (hooksEnabled)
                            {
                                // When hooks are on, their answer replaces the pass check, while
                                // hasOtherPass keeps the value set above.
                                shouldRender = Hooks.checkRender ( block, 54, new Object[] { pass } );
                            }
                            if (shouldRender)
                            {
                                if (hooksEnabled)
                                {
                                    Hooks.fire ( 15, new Object[] { block, blockRenderer } );
                                }
                                renderedAny |= blockRenderer.renderBlock ( block, x, y, z );
                                if (hooksEnabled)
                                {
                                    Hooks.fire ( 16, new Object[] { block, blockRenderer } );
                                }
                            }
                        }

                    }

                }

                if (listOpen)
                {
                    // Gives one more chance to pause before the list is closed, even if nothing
                    // was drawn in this pass.
                    if (sink != null)
                    {
                        sink.schedule ( profilerHook );
                    }
                    if (hooksEnabled)
                    {
                        Hooks.fire ( 14, new Object[] { Integer.valueOf ( pass ) } );
                    }
                    this.vertexCount += tessellator.draw();
                    GL11.glEndList();
                    tessellator.setBatchMode ( false );
                    tessellator.setTranslation ( 0.0D, 0.0D, 0.0D );
                }
                else
                {
                    // With no list opened, nothing was drawn, so renderedAny is cleared.
                    renderedAny = false;
                }
                if (renderedAny)
                {
                    emptyPasses[pass] = false;
                }
                // Without blocks of pass 1, the loop ends after pass 0.
                if (!hasOtherPass)
                {
                    break;
                }

            }

        }
        // passEmpty is written for both passes even when the cache was empty, so in that case
        // getListId returns -1 for each pass.
        for (int pass = 0; pass < 2; pass++)
        {
            this.passEmpty[pass] = emptyPasses[pass];
        }

        // Tile entities new in this build are added to globalTileEntities, and those that vanished
        // are removed. For example, old {A, B} and new {B, C} add C and remove A.
        final HashSet newTileEntities = new HashSet();
        newTileEntities.addAll ( this.tileEntities );
        newTileEntities.removeAll ( oldTileEntities );
        this.globalTileEntities.addAll ( newTileEntities );
        oldTileEntities.removeAll ( this.tileEntities );
        this.globalTileEntities.removeAll ( oldTileEntities );
        this.lastPending = RenderFlags.pending;
        this.built = true;
        this.needsRender = true;
        this.pendingSort = false;
    }

    /**
     * The base just compiled becomes bufferBase, which getListId returns, and the previous base
     * becomes listBase, the target of the next build.
     */
    public void swapBuffers()
    {
        final int builtBase = this.listBase;
        this.listBase = this.bufferBase;
        this.bufferBase = builtBase;
        // The lists of non-empty passes in the new target are emptied; lists of empty passes are
        // left as they were.
        for (int pass = 0; pass < 2; pass++)
        {
            if (!this.passEmpty[pass])
            {
                GL11.glNewList ( this.listBase + pass, GL11.GL_COMPILE );
                GL11.glEndList();
            }
        }

        // The outline is recompiled when needsOverlay is set and isBeingRebuilt() is false.
        // needsOverlay is not cleared here.
        if (this.needsOverlay && !isBeingRebuilt())
        {
            final float f = 0.0F;
            GL11.glNewList ( this.overlayList, GL11.GL_COMPILE );
            ItemRenderHelper.renderBounds ( BoundingBoxes.shared().create ( this.originX - f, this.originY - f, this.originZ - f, this.originX + 16 + f, this.originY + 16 + f, this.originZ + 16 + f ) );
            GL11.glEndList();
        }
    }

    /**
     * Returns bufferBase + pass, the most recently swapped-in list. It returns -1 when the chunk
     * is not ready or the pass drew nothing.
     */
    @Override
    public int getListId(final int pass)
    {
        if (!ready)
        {
            return -1;
        }
        if (!this.passEmpty[pass])
        {
            return this.bufferBase + pass;
        }
        return -1;
    }

    @Override
    public void drawOverlay()
    {
        GL11.glCallList ( this.overlayList );
    }
}
