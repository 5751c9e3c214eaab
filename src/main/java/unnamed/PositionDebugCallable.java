/*
 * Holds an x, y, z position fixed at construction and, when called, returns it formatted by
 * CoordinateFormatter.
 */
package unnamed;

import java.util.concurrent.Callable;

class PositionDebugCallable implements Callable
{
    final double x;

    final double y;

    final double z;

    /** The owner of this anonymous class */
    final RenderManager owner;

    /**
     * The doubles are copied here, so later changes to the caller's position do not affect the
     * report.
     */
    PositionDebugCallable(final RenderManager owner, final double x, final double y, final double z)
    {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String describe()
    {
        return CoordinateFormatter.format(this.x, this.y, this.z);
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
