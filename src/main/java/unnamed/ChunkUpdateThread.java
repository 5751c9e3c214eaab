/*
 * Builds SimpleChunkRenderer chunks on a worker thread that has its own GL context, and hands the
 * results back to the main thread. Callers add renderers with enqueue. run takes them one at a
 * time through takeNext, compiles each with Tessellator.instance pointed at this thread's own
 * tessellator, and records it with markFinished. The queue, the finished list and the state flags
 * are changed under lock, with terminated as the exception. The worker may build only after
 * unpause2 and before pause: acquire blocks it otherwise, and a chunk's callback calls acquire
 * between layers. pause waits until working is false, then swaps the buffers of finished chunks on
 * the calling thread.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.Pbuffer;

public class ChunkUpdateThread extends Thread
{
    private Pbuffer pbuffer = null;

    private Object lock = new Object();

    private List pendingChunks = new LinkedList();

    private List finishedChunks = new LinkedList();

    private int finishedCount = 0;

    /**
     * The tessellator that Tessellator.instance must point at whenever the worker is not building.
     * run and ThreadSwitchListener both restore it.
     */
    Tessellator defaultTessellator = Tessellator.instance;

    /**
     * A tessellator used only by worker builds, so the static instance can be switched to match
     * the worker's state.
     */
    Tessellator updateTessellator = new Tessellator ( 2097152 );

    /**
     * True while the worker is past acquire and building. pause waits for it to become false.
     */
    private boolean working = false;

    /**
     * The chunk taken from the queue that is not yet finished or failed.
     */
    private SimpleChunkRenderer currentChunk = null;

    /**
     * Set by unpause2 to let the worker build. pause and drainCurrent clear it.
     */
    private boolean unpaused = false;

    /**
     * Set by drainCurrent so the worker may finish its current chunk while otherwise paused.
     */
    private boolean pausing = false;

    private boolean terminated = false;

    /**
     * The queue size that remainingCapacity reports against. enqueue does not enforce it.
     */
    private static final int maxQueued = 10;

    public ChunkUpdateThread(final Pbuffer pbuffer)
    {
        super ( "WrUpdateThread" );
        this.pbuffer = pbuffer;
    }

    @Override
    public void run()
    {
        try
        {
            // Makes the pbuffer's GL context current on this thread, so display-list calls made
            // during builds have a context.
            this.pbuffer.makeCurrent();
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
        }
        final ChunkUpdateCallback callback = new ChunkUpdateCallback ( this );
        // Each pass waits for a chunk, then waits for permission, then builds it. A null from
        // takeNext means the thread was terminated.
        while (!Thread.interrupted() && !this.terminated) try
        {
            final SimpleChunkRenderer chunk = takeNext();
            if (chunk == null) break;
            acquire ( null );
            try
            {
                // compileChunk reads Tessellator.instance once at its start, so the instance is
                // switched before the call and restored in finally, even when the build throws.
                Tessellator.instance = this.updateTessellator;
                chunk.compileChunk ( callback );
            }
            finally
            {
                Tessellator.instance = this.defaultTessellator;
            }
            markFinished ( chunk );
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
            // A failed chunk is marked queued and not updating, so it can be picked again. The
            // main thread may be waiting in pause or drainCurrent, so it is told under the lock.
            synchronized (this.lock)
            {
                if (this.currentChunk != null)
                {
                    this.currentChunk.updating = false;
                    this.currentChunk.queued = true;
                }
                this.currentChunk = null;
                this.working = false;
                this.lock.notifyAll();
            }
        }
    }

    /**
     * Adds a renderer to the front or back of the queue and marks it updating. A renderer that is
     * already updating is rejected, so it cannot be queued twice.
     */
    public void enqueue(final ChunkRenderer renderer, final boolean atFront)
    {
        synchronized (this.lock)
        {
            if (renderer.updating)
            {
                throw new IllegalArgumentException ( "Renderer already updating" );
            }
            if (atFront)
            {
                this.pendingChunks.add ( 0, renderer );
            }
            else
            {
                this.pendingChunks.add ( renderer );
            }
            renderer.updating = true;
            this.lock.notifyAll();
        }
    }

    /**
     * Waits in 2-second steps until the queue has an entry. It returns null only if terminated is
     * seen after a wait; otherwise the taken chunk becomes currentChunk.
     */
    private SimpleChunkRenderer takeNext()
    {
        synchronized (this.lock)
        {
            while (this.pendingChunks.size() <= 0) try
            {
                this.lock.wait ( 2000L );
                if (this.terminated)
                {
                    return null;
                }
            }
            catch (final InterruptedException interruptedexception)
            {
                ;
            }
            this.currentChunk = (SimpleChunkRenderer)this.pendingChunks.remove ( 0 );
            this.lock.notifyAll();
            return this.currentChunk;
        }
    }

    /**
     * True while anything is queued, being built, or holding the worker inside acquire.
     */
    public boolean hasWork()
    {
        synchronized (this.lock)
        {
            if (this.pendingChunks.size() > 0)
            {
                return true;
            }
            if (this.currentChunk != null)
            {
                return true;
            }
            return this.working;
        }
    }

    /**
     * Free slots below maxQueued. For example, 7 queued gives 3, and 12 queued gives 0.
     */
    public int remainingCapacity()
    {
        synchronized (this.lock)
        {
            if (this.pendingChunks.size() > maxQueued)
            {
                return 0;
            }
            return maxQueued - this.pendingChunks.size();
        }
    }

    /**
     * Records a built chunk and clears currentChunk and working, which wakes pause or
     * drainCurrent.
     */
    private void markFinished(final ChunkRenderer renderer)
    {
        synchronized (this.lock)
        {
            this.finishedChunks.add ( renderer );
            this.finishedCount++;
            this.currentChunk = null;
            this.working = false;
            this.lock.notifyAll();
        }
    }

    /**
     * Swaps the buffers of finished chunks and clears their updating flag. It runs from pause, on
     * the thread that called it, while the worker is idle.
     */
    private void releaseFinished()
    {
        synchronized (this.lock)
        {
            for (int i = 0; i < this.finishedChunks.size(); i++)
            {
                final SimpleChunkRenderer chunk = (SimpleChunkRenderer)this.finishedChunks.get ( i );
                chunk.swapBuffers();
                chunk.updating = false;
            }

            this.finishedChunks.clear();
        }
    }

    /**
     * Revokes permission to build, then blocks until the worker sets working to false in acquire,
     * markFinished or the error path. Finished chunks are then published.
     */
    public void pause()
    {
        synchronized (this.lock)
        {
            this.unpaused = false;
            this.pausing = false;
            this.lock.notifyAll();
            while (this.working) try
            {
                this.lock.wait();
            }
            catch (final InterruptedException interruptedexception)
            {
                ;
            }
            releaseFinished();
        }
    }

    /**
     * Lets the worker build. A warning is logged if the worker is still marked working.
     */
    public void unpause2()
    {
        synchronized (this.lock)
        {
            if (this.working)
            {
                GameClient.warn ( "UpdateThread still working in unpause()!!!" );
            }
            this.unpaused = true;
            this.pausing = false;
            this.lock.notifyAll();
        }
    }

    /**
     * If a chunk is in progress, sets pausing so the worker may complete only that chunk, waits
     * until currentChunk is cleared, then pauses. The monitor is reentrant, so the nested pause
     * call keeps holding the lock.
     */
    public void drainCurrent()
    {
        synchronized (this.lock)
        {
            if (this.working)
            {
                GameClient.warn ( "UpdateThread still working in unpause()!!!" );
            }
            if (this.currentChunk == null)
            {
                return;
            }
            while (this.currentChunk != null)
            {
                this.unpaused = false;
                this.pausing = true;
                this.lock.notifyAll();
                try
                {
                    this.lock.wait();
                }
                catch (final InterruptedException interruptedexception)
                {
                    ;
                }
            }
            pause();
        }
    }

    /**
     * The worker calls this with null before each build and with the callback's listener between
     * layers. Pausable.pause runs before each wait, and resume runs once permission is back.
     */
    final void acquire(final Pausable pausable)
    {
        Thread.yield();
        synchronized (this.lock)
        {
            // block until the main thread allows work again
            while (!this.unpaused && (!this.pausing || this.currentChunk == null))
            {
                // The wait loop is entered unless the thread is unpaused, or pausing with a
                // current chunk. Each wait first marks the worker idle so that pause can return.
                if (pausable != null)
                {
                    pausable.pause();
                }
                this.working = false;
                this.lock.notifyAll();
                try
                {
                    this.lock.wait();
                }
                catch (final InterruptedException interruptedexception)
                {
                    ;
                }
            }
            this.working = true;
            if (pausable != null)
            {
                pausable.resume();
            }
            this.lock.notifyAll();
        }
    }

    /**
     * Finishes any current chunk, then empties the queue. Each dropped renderer is marked queued
     * and not updating, so it can be scheduled again.
     */
    public void clearQueue()
    {
        synchronized (this.lock)
        {
            drainCurrent();
            for (int i = 0; i < this.pendingChunks.size(); i++)
            {
                final ChunkRenderer renderer = (ChunkRenderer)this.pendingChunks.get ( i );
                renderer.updating = false;
                renderer.queued = true;
            }
            this.pendingChunks.clear();
            this.lock.notifyAll();
        }
    }

    /**
     * Queued chunks plus one for a chunk in progress.
     */
    public int pendingCount()
    {
        synchronized (this.lock)
        {
            int i = this.pendingChunks.size();
            if (this.currentChunk != null)
            {
                i++;
            }
            return i;
        }
    }

    /**
     * Returns the number of chunks finished since the last call and resets the count.
     */
    public int takeFinishedCount()
    {
        synchronized (this.lock)
        {
            final int i = this.finishedCount;
            this.finishedCount = 0;
            return i;
        }
    }

    /**
     * Written without the lock. The worker sees it at the loop check or after a wait in takeNext,
     * which can take up to 2 seconds.
     */
    public void terminate()
    {
        this.terminated = true;
    }
}
