/*
 * Wraps the Pausable that a build passes to schedule, and swaps the static Tessellator.instance
 * between the worker's tessellator and the default one. The paused flag makes repeated pause or
 * resume calls act only once, since acquire may call pause on every wait.
 */
package unnamed;

class ThreadSwitchListener implements Pausable
{
    private Pausable delegate;

    private boolean paused;

    final ChunkUpdateThread owner;

    ThreadSwitchListener(final ChunkUpdateThread thread)
    {
        this.owner = thread;
        this.delegate = null;
        this.paused = false;
    }

    public void pause()
    {
        if (!this.paused)
        {
            this.paused = true;
            this.delegate.pause();
            Tessellator.instance = this.owner.defaultTessellator;
        }
    }

    public void resume()
    {
        if (this.paused)
        {
            this.paused = false;
            Tessellator.instance = this.owner.updateTessellator;
            this.delegate.resume();
        }
    }

    public void setDelegate(final Pausable pausable)
    {
        this.delegate = pausable;
    }
}
