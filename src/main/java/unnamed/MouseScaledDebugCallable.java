/*
 * Formats stored scaled mouse coordinates beside the absolute ones from Mouse, returned by call.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.input.Mouse;

class MouseScaledDebugCallable implements Callable
{
    final int scaledX;

    final int scaledY;

    /** The owner of this anonymous class */
    final GameRenderer owner;

    MouseScaledDebugCallable(final GameRenderer owner, final int scaledX, final int scaledY)
    {
        this.owner = owner;
        this.scaledX = scaledX;
        this.scaledY = scaledY;
    }

    /**
     * The absolute values come from Mouse when describe runs, while the scaled ones are fixed at
     * construction.
     */
    public String describe()
    {
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d)", new Object[] {Integer.valueOf(this.scaledX), Integer.valueOf(this.scaledY), Integer.valueOf(Mouse.getX()), Integer.valueOf(Mouse.getY())});
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
