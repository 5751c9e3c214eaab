/*
 * Builds queued DisplayListChunk renderers on the calling thread, within a time budget that is
 * adjusted after each frame. update fixes the frame start and the deadline, then calls
 * processQueue until a pass finds no work or the deadline has passed. processQueue first continues
 * pendingChunk, then scans renderList.chunks for the nearest candidate and builds it, followed by
 * chunks at a similar distance. buildChunk passes the frame deadline to compileLists; a chunk that
 * runs out of time is kept in pendingChunk and resumed on the next pass. During scans, entries are
 * set to null rather than removed, and the list is compacted afterwards.
 */
package unnamed;

import java.util.List;

public class ChunkUpdateScheduler implements RenderScheduler
{
    private long prevTimeNanos = 0L;

    private long timeNanos = 0L;

    /**
     * Building time per update call, in nanoseconds. It starts at 10 ms, is adjusted at the end of
     * update and is clamped so it never goes below zero.
     */
    private long budgetNanos = 10000000L;

    /**
     * A chunk whose build stopped at the deadline. Only one is kept, because buildChunk overwrites
     * it on each timeout.
     */
    private DisplayListChunk pendingChunk = null;

    /**
     * Chunks finished in the current update call, summed across all of its processQueue passes.
     */
    private int doneCount = 0;

    /**
     * Non-null list entries, plus a pending chunk, seen in the latest processQueue pass. Zero
     * means nothing is left to do.
     */
    private int workCount = 0;

    public void initialize()
    {
    }

    public void terminate()
    {
    }

    /**
     * Creates the DisplayListChunk type that processQueue casts list entries to.
     */
    public ChunkRenderer create(final MediaContext context, final List list, final int x, final int y, final int z, final int listBase)
    {
        return new DisplayListChunk ( context, list, x, y, z, listBase );
    }

    public boolean update(final ChunkRenderList renderList, final MobEntity viewer, final boolean force)
    {
        this.prevTimeNanos = this.timeNanos;
        this.timeNanos = System.nanoTime();
        final long deadline = this.timeNanos + this.budgetNanos;
        // The allowance is tripled when GameClient.isFancy() is true and
        // renderList.isInView(viewer) is false. It only steers the budget change below and does
        // not stop any build.
        int chunkBudget = GameClient.getChunkBudget();
        if (GameClient.isFancy() && !renderList.isInView ( viewer ))
        {
            chunkBudget *= 3;
        }
        this.doneCount = 0;
        // The loop tests System.nanoTime() - deadline against zero, so the comparison stays
        // correct if nanoTime wraps.
        do
        {
            this.workCount = 0;
            processQueue ( renderList, viewer, force );
        }
        while (this.workCount > 0 && System.nanoTime() - deadline < 0L);
        // adapt the time budget to how many chunks got built
        if (this.workCount > 0)
        {
            // Lowers the budget by 0.8 ms when more chunks were built than allowed and raises it
            // by 0.4 ms when fewer. For example, 10 ms with chunkBudget 2, workCount 5 and doneCount 4
            // becomes 9.2 ms.
            final int allowed = Math.min ( chunkBudget, this.workCount );
            final long step = 400000L;
            if (this.doneCount > allowed)
            {
                this.budgetNanos -= 2L * step;
            }
            if (this.doneCount < allowed)
            {
                this.budgetNanos += step;
            }
        }
        else
        {
            // With no work found, the budget is pushed below zero, and the clamp below turns it
            // into 0 for the next frame.
            this.budgetNanos = 0L;
            this.budgetNanos -= 200000L;
        }
        if (this.budgetNanos < 0L)
        {
            this.budgetNanos = 0L;
        }
        // Returns true when at least one chunk finished during this call.
        return this.doneCount > 0;
    }

    private void processQueue(final ChunkRenderList renderList, final MobEntity viewer, final boolean force)
    {
        this.workCount = 0;
        boolean pendingDone = true;
        if (this.pendingChunk != null)
        {
            this.workCount++;
            pendingDone = buildChunk ( this.pendingChunk );
            if (pendingDone)
            {
                this.doneCount++;
            }
        }
        // An empty list ends the pass here, after the pending chunk, so workCount is then 1 or 0.
        if (renderList.chunks.size() <= 0)
        {
            return;
        }
        // Chunks that are not ready score four times their distance, so a nearby ready chunk wins.
        // For example, an unready chunk at 100 scores 400 and loses to a ready one at 300.
        final int unreadyFactor = 4;
        DisplayListChunk bestChunk = null;
        float bestDistance = Float.MAX_VALUE;
        int bestIndex = -1;
        for (int index = 0; index < renderList.chunks.size(); index++)
        {
            final DisplayListChunk candidate = (DisplayListChunk)renderList.chunks.get ( index );
            // Entries are set to null instead of removed, so the indices of the running loop stay
            // valid. A chunk that is no longer queued is simply dropped.
            if (candidate == null) continue;
            this.workCount++;
            if (!candidate.queued)
            {
                renderList.chunks.set ( index, null );
                continue;
            }
            float distance = candidate.distanceSq ( viewer );
            // A candidate with distanceSq of at most 256 is rebuilt at once, with no deadline,
            // when the list allows it, and is counted as done.
            if (distance <= 256.0F && renderList.canRebuild())
            {
                candidate.rebuild();
                candidate.queued = false;
                renderList.chunks.set ( index, null );
                this.doneCount++; continue;
            }
            if (!candidate.ready)
            {
                distance *= unreadyFactor;
            }
            if (bestChunk == null)
            {
                bestChunk = candidate;
                bestDistance = distance;
                bestIndex = index; continue;
            }
            if (distance < bestDistance)
            {
                bestChunk = candidate;
                bestDistance = distance;
                bestIndex = index;
            }
        }

        // While the pending chunk is still unfinished, no new chunk is started, since a second
        // timeout would overwrite pendingChunk. The scan above has still run.
        if (this.pendingChunk != null && !pendingDone)
        {
            return;
        }
        if (bestChunk != null)
        {
            renderList.chunks.set ( bestIndex, null );
            // A chosen chunk that runs out of time is now pendingChunk and is already off the
            // list, so the pass stops.
            if (!buildChunk ( bestChunk ))
            {
                return;
            }
            this.doneCount++;
            if (System.nanoTime() > this.timeNanos + this.budgetNanos)
            {
                return;
            }
            // also build chunks at about the same distance
            final float tolerance = bestDistance / 5.0F;
            // The tolerance is a fifth of the best weighted distance. With bestDistance 1000 it is
            // 200, so chunks scoring strictly between 800 and 1200 are built too, until the budget
            // runs out.
            for (int index = 0; index < renderList.chunks.size(); index++)
            {
                final DisplayListChunk nearChunk = (DisplayListChunk)renderList.chunks.get ( index );
                if (nearChunk == null) continue;
                float distance = nearChunk.distanceSq ( viewer );
                if (!nearChunk.ready)
                {
                    distance *= unreadyFactor;
                }
                if (Math.abs ( distance - bestDistance ) >= tolerance) continue;
                renderList.chunks.set ( index, null );
                if (!buildChunk ( nearChunk ))
                {
                    return;
                }
                this.doneCount++;
                if (System.nanoTime() > this.timeNanos + this.budgetNanos)
                {
                    break;
                }
            }
        }
        // workCount 0 means every entry is null and no chunk is pending, so the list of nulls is
        // emptied.
        if (this.workCount == 0)
        {
            renderList.chunks.clear();
        }
        // compact the list once it holds mostly nulls
        if (renderList.chunks.size() > 100 && this.workCount < renderList.chunks.size() * 4 / 5)
        {
            // For example, 200 entries of which 150 are non-null give workCount 150, which is
            // below 160, so compaction runs. Non-null entries move to the front in their original
            // order, and the tail is then removed from the end backwards.
            int kept = 0;
            for (int index = 0; index < renderList.chunks.size(); index++)
            {
                final Object entry = renderList.chunks.get ( index );
                if (entry != null)
                {
                    if (index != kept)
                    {
                        renderList.chunks.set ( kept, entry );
                    }
                    kept++;
                }
            }

            for (int index = renderList.chunks.size() - 1; index >= kept; index--)
            {
                renderList.chunks.remove ( index );
            }

        }
    }

    /**
     * Starts or resumes a build against this update's deadline. On success it swaps the chunk's
     * buffers and clears pendingChunk; on timeout the chunk becomes pendingChunk.
     */
    private boolean buildChunk(final DisplayListChunk chunk)
    {
        final long deadline = this.timeNanos + this.budgetNanos;
        chunk.queued = false;
        if (!chunk.compileLists ( deadline ))
        {
            this.pendingChunk = chunk;
            return false;
        }
        chunk.swapBuffers();
        this.pendingChunk = null;
        return true;
    }

    /**
     * The lifecycle and prepare methods of RenderScheduler do nothing in this scheduler.
     */
    public void onStart()
    {

    }

    public void onPause()
    {

    }

    public void onResume()
    {

    }

    public void prepare( ChunkRenderList renderList, MobEntity viewer)
    {

    }

    public void onStop()
    {

    }

}
