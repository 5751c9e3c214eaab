/*
 * Builds a chunk's two render passes into display lists in slices bounded by a deadline, so one
 * chunk can be compiled over several frames. In each of two buffers, each pass owns 16 sub-list
 * ids. compileLists compiles y layers into the current sub-list; when the deadline passes, it
 * closes that sub-list, stores its locals in a RebuildState and sets updating. The next call sees
 * updating, restores the saved state and opens the next sub-list. swapBuffers then makes listBase
 * plus the pass index a list that calls the finished sub-lists, and switches to the other buffer
 * for the next build.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class DisplayListChunk extends ChunkRenderer
{
    /**
     * The locals of an unfinished build, read back when compileLists resumes.
     */
    private RebuildState savedState = new RebuildState();

    /**
     * Which sub-list set the current build writes into. swapBuffers flips it between 0 and 1.
     */
    public int bufferIndex = 0;

    /**
     * Per pass, the index of the sub-list being written. Each deadline split adds one, and splits
     * stop at 15, so the index stays within the 16 ids of listIds.
     */
    public int[] listCounts = { 0, 0 };

    public int[][][] listIds = new int[2][2][16];

    /**
     * Per pass, true until the pass draws something in the current build. It is copied into
     * passEmpty at the end, so true there means the pass is empty.
     */
    public boolean[] listDirty = new boolean[2];

    public DisplayListChunk(final MediaContext context, final List list, final int x, final int y, final int z, final int listBase)
    {
        super(context, list, x, y, z, listBase);
        // two buffers x two passes x up to 16 partial lists per pass
        int firstListId = 393216 + 64 * (this.listBase / 3);
        // Each chunk gets a block of 64 ids starting at 393216 plus 64 times listBase / 3, so
        // listBase values 3 apart never overlap. For example, listBase 9 gives 393408, and buffer
        // 1, pass 1, part 0 is 393408 + 32 + 16 = 393456.
        for (int buffer = 0; buffer < 2; buffer++)
        {
            int bufferStart = firstListId + buffer * 2 * 16;
            for (int pass = 0; pass < 2; pass++)
            {
                int passStart = bufferStart + pass * 16;
                for (int part = 0; part < 16; part++)
                {
                    this.listIds[buffer][pass][part] = passStart + part;
                }

            }

        }

    }

    @Override
    public void render(final int x, final int y, final int z)
    {
        // A build cut off by the deadline is finished synchronously before drawing.
        if (this.updating)
        {
            rebuild();
        }
        super.render ( x, y, z );
    }

    @Override
    public void rebuild()
    {
        // Builds in one go, since a deadline of 0 never splits, and swaps buffers right away.
        if (this.world == null)
        {
            return;
        }
        compileLists ( 0L );
        swapBuffers();
    }

    /**
     * Builds both passes. The deadline is a System.nanoTime time and 0 means none. Returns false
     * after saving progress if the deadline passed with a list open; returns true when done or when
     * there is no world.
     */
    public boolean compileLists(final long deadline)
    {
        if (this.world == null)
        {
            return true;
        }
        this.queued = false;
        // This block runs only when a build starts, not when it resumes.
        if (!this.updating)
        {
            if (this.needsOverlay)
            {
                float f = 0.0F;
                // Compiles the outline of the 16-block bounds into list listBase + 2.
                GL11.glNewList ( this.listBase + 2, GL11.GL_COMPILE );
                ItemRenderHelper.renderBounds ( BoundingBoxes.shared().create ( this.originX - f, this.originY - f, this.originZ - f, this.originX + 16 + f, this.originY + 16 + f, this.originZ + 16 + f ) );
                GL11.glEndList();
                this.needsOverlay = false;
            }
            if (Hooks.isEnabled ( 3 ))
            {
                Hooks.applyFog ( Hooks.computeFog ( 30 ), 30, Hooks.lookControl );
                Hooks.fire ( 40, Hooks.lookControl );
            }
            RenderFlags.pending = false;
        }
        int startX = this.minX;
        int startY = this.minY;
        int startZ = this.minZ;
        int endX = this.minX + 16;
        int endY = this.minY + 16;
        int endZ = this.minZ + 16;
        ChunkCache cache = null;
        BlockRenderer blockRenderer = null;
        HashSet oldTileEntities = null;
        // A fresh build marks both passes empty and caches the blocks one beyond the 16-block cube
        // on each side. It also moves the current tile entities aside for the comparison at the
        // end.
        if (!this.updating)
        {
            for (int pass = 0; pass < 2; pass++)
            {
                this.listDirty[pass] = true;
            }
            int margin = 1;
            cache = new ChunkCache ( this.world, startX - margin, startY - margin, startZ - margin, endX + margin, endY + margin, endZ + margin );
            blockRenderer = new BlockRenderer ( cache );
            oldTileEntities = new HashSet();
            oldTileEntities.addAll ( this.tileEntities );
            this.tileEntities.clear();
        }
        // A fresh build whose cache is empty compiles no lists and leaves both passes marked
        // empty.
        if (this.updating || !cache.isEmpty())
        {
            this.vertexCount = 0;
            // The tessellator is read once, so a build uses whichever Tessellator.instance was set
            // when it started or resumed.
            Tessellator tessellator = Tessellator.instance;
            boolean hooksEnabled = Hooks.isEnabled ( 1 );
            for (int pass = 0; pass < 2; pass++)
            {
                boolean hasOtherPass = false;
                boolean renderedAny = false;
                boolean listOpen = false;
                for (int y = startY; y < endY; y++)
                {
                    // Resuming jumps pass and y to the saved point. The saved layer was not drawn
                    // before the split, so it is drawn now, and because the sub-list counter was
                    // advanced at the split, a new sub-list is opened.
                    if (this.updating)
                    {
                        // continue a build that ran out of time earlier
                        this.updating = false;
                        cache = this.savedState.chunkData;
                        blockRenderer = this.savedState.renderer;
                        oldTileEntities = this.savedState.tileEntities;
                        pass = this.savedState.pass;
                        y = this.savedState.yIndex;
                        hasOtherPass = this.savedState.changed;
                        renderedAny = this.savedState.rendered;
                        listOpen = this.savedState.listOpen;
                        if (listOpen)
                        {
                            GL11.glNewList ( this.listIds[this.bufferIndex][pass][this.listCounts[pass]], GL11.GL_COMPILE );
                            if (hooksEnabled)
                            {
                                Hooks.fire ( 13, new Object[] { Integer.valueOf ( pass ) } );
                            }
                            tessellator.setBatchMode ( true );
                            tessellator.startDrawingQuads();
                            tessellator.setTranslation ( -this.offsetX, 0.0D, -this.offsetZ );
                        }
                    }
                    else if (listOpen && deadline != 0L && System.nanoTime() - deadline > 0L && this.listCounts[pass] < 15)
                    {
                        // time budget used up: close the partial list and save progress
                        if (hooksEnabled)
                        {
                            Hooks.fire ( 14, new Object[] { Integer.valueOf ( pass ) } );
                        }
                        // A split needs an open list, a nonzero deadline that has passed, and
                        // listCounts below 15; once the count is 15, the rest of the pass stays in
                        // that sub-list. Splits happen only at the start of a layer.
                        tessellator.draw();
                        GL11.glEndList();
                        tessellator.setBatchMode ( false );
                        tessellator.setTranslation ( 0.0D, 0.0D, 0.0D );
                        // The next sub-list index is taken now, so the resumed build opens a fresh
                        // sub-list.
                        this.listCounts[pass]++;
                        this.savedState.chunkData = cache;
                        this.savedState.renderer = blockRenderer;
                        this.savedState.tileEntities = oldTileEntities;
                        this.savedState.pass = pass;
                        this.savedState.yIndex = y;
                        this.savedState.changed = hasOtherPass;
                        this.savedState.rendered = renderedAny;
                        this.savedState.listOpen = listOpen;
                        // updating set to true tells render and the next compileLists call that a
                        // build is partway through.
                        this.updating = true;
                        return false;
                    }
                    for (int z = startZ; z < endZ; z++)
                    {
                        for (int x = startX; x < endX; x++)
                        {
                            int blockId = cache.getBlockId ( x, y, z );
                            // Ids of 0 or below are skipped. The first other id opens the pass's
                            // list, even when the block belongs to the other pass.
                            if (blockId <= 0)
                            {
                                continue;
                            }
                            if (!listOpen)
                            {
                                listOpen = true;
                                GL11.glNewList ( this.listIds[this.bufferIndex][pass][this.listCounts[pass]], GL11.GL_COMPILE );
                                if (hooksEnabled)
                                {
                                    Hooks.fire ( 13, new Object[] { Integer.valueOf ( pass ) } );
                                }
                                tessellator.setBatchMode ( true );
                                tessellator.startDrawingQuads();
                                tessellator.setTranslation ( -this.offsetX, 0.0D, -this.offsetZ );
                            }
                            Blocks block = Blocks.byId[blockId];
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
                            // A block of the other pass sets hasOtherPass, and that is what lets
                            // the second pass run at all.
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
                    // With no list opened, the pass cannot have drawn anything, so renderedAny is
                    // cleared.
                    renderedAny = false;
                }
                if (renderedAny)
                {
                    this.listDirty[pass] = false;
                }
                // Without blocks of pass 1, the loop stops after pass 0 and pass 1 stays marked
                // empty.
                if (!hasOtherPass)
                {
                    break;
                }

            }

        }
        // Tile entities new in this build are added to globalTileEntities, and those that are gone
        // are removed. For example, old {A, B} and new {B, C} add C and remove A.
        HashSet newTileEntities = new HashSet();
        newTileEntities.addAll ( this.tileEntities );
        newTileEntities.removeAll ( oldTileEntities );
        this.globalTileEntities.addAll ( newTileEntities );
        oldTileEntities.removeAll ( this.tileEntities );
        this.globalTileEntities.removeAll ( oldTileEntities );
        this.lastPending = RenderFlags.pending;
        this.built = true;
        this.rebuildCount++;
        this.needsRender = true;
        this.pendingSort = false;
        // passEmpty[startX] true means pass startX drew nothing; swapBuffers skips such passes.
        this.passEmpty[0] = this.listDirty[0];
        this.passEmpty[1] = this.listDirty[1];
        this.updating = false;
        return true;
    }

    /**
     * Makes listBase + pass call sub-lists 0 to listCounts of the buffer just built. A nested
     * glCallList is stored as a call, not a copy, so those sub-lists must stay intact, which is
     * why the next build writes into the other buffer. For example, after two splits listCounts is
     * 2, so three sub-lists are called.
     */
    public void swapBuffers()
    {
        for (int i = 0; i < 2; i++)
        {
            if (!this.passEmpty[i])
            {
                GL11.glNewList ( this.listBase + i, GL11.GL_COMPILE );
                for (int j = 0; j <= this.listCounts[i]; j++)
                {
                    GL11.glCallList ( this.listIds[this.bufferIndex][i][j] );
                }

                GL11.glEndList();
            }
        }

        if (this.bufferIndex == 0)
        {
            this.bufferIndex = 1;
        }
        else
        {
            this.bufferIndex = 0;
        }
        // Empties the other buffer's sub-lists, up to this build's counts, before the next build
        // writes into them.
        for (int k = 0; k < 2; k++)
        {
            if (!this.passEmpty[k])
            {
                for (int l = 0; l <= this.listCounts[k]; l++)
                {
                    GL11.glNewList ( this.listIds[this.bufferIndex][k][l], GL11.GL_COMPILE );
                    GL11.glEndList();
                }

            }
        }

        // The counts restart at 0 so the next build begins with sub-list 0.
        for (int i1 = 0; i1 < 2; i1++)
        {
            this.listCounts[i1] = 0;
        }

    }

}
