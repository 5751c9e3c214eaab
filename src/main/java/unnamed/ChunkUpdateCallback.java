/*
 * Lets a chunk build yield to its ChunkUpdateThread: schedule sets the given Pausable on one
 * reused ThreadSwitchListener and then blocks in the owner's acquire.
 */
package unnamed;

class ChunkUpdateCallback implements ChunkUpdateSink
{
    private ThreadSwitchListener gate;

    final ChunkUpdateThread owner;

    ChunkUpdateCallback(final ChunkUpdateThread thread)
    {
        this.owner = thread;
        this.gate = new ThreadSwitchListener ( this.owner );
    }

    public void schedule(final Pausable pausable)
    {
        this.gate.setDelegate ( pausable );
        this.owner.acquire ( this.gate );
    }
}
