/*
 * Reports the scaled width, height and scale factor from a ScaledResolution beside the client's
 * absolute display size, as call's result.
 */
package unnamed;

import java.util.concurrent.Callable;

class ScaleDebugCallable implements Callable
{
    final ScaledResolution resolution;

    /** The owner of this anonymous class */
    final GameRenderer owner;

    ScaleDebugCallable(final GameRenderer owner, final ScaledResolution resolution)
    {
        this.owner = owner;
        this.resolution = resolution;
    }

    public String describe()
    {
        // The display size is read from the client via GameRenderer.getClient when describe runs;
        // the resolution values come from the object passed at construction.
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d). Scale factor of %d", new Object[] {Integer.valueOf(this.resolution.getScaledWidth()), Integer.valueOf(this.resolution.getScaledHeight()), Integer.valueOf(GameRenderer.getClient(this.owner).displayWidth), Integer.valueOf(GameRenderer.getClient(this.owner).displayHeight), Integer.valueOf(this.resolution.getScaleFactor())});
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
