/*
 * A Pausable used by SimpleChunkRenderer builds. pause clears the shared bounding-box pool and the
 * current world's vec pool, and both methods fire hook events with the current pass when hooks
 * were enabled at construction.
 */
package unnamed;

public class ProfilerHook implements Pausable
{
    private boolean profiling = Hooks.isEnabled ( 1 );

    private int passIndex = 0;

    public void resume()
    {
        if (this.profiling)
        {
            Hooks.fire ( 13, new Object[] { Integer.valueOf ( this.passIndex ) } );
        }
    }

    public void pause()
    {
        BoundingBoxes.shared().clear();
        final ClientWorld world = Client.getMinecraft().world;
        if (world != null)
        {
            world.getVecPool().clear();
        }
        if (this.profiling)
        {
            Hooks.fire ( 14, new Object[] { Integer.valueOf ( this.passIndex ) } );
        }
    }

    public void setPass(final int i)
    {
        this.passIndex = i;
    }
}
