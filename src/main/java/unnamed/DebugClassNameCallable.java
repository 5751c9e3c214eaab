/*
 * Reports the canonical class name of the client's current screen as the Callable's result; call
 * just forwards to getClassName.
 */
package unnamed;

import java.util.concurrent.Callable;

class DebugClassNameCallable implements Callable
{
    final GameRenderer owner;

    DebugClassNameCallable(final GameRenderer owner)
    {
        this.owner = owner;
    }

    public String getClassName()
    {
        return GameRenderer.getClient(this.owner).currentScreen.getClass().getCanonicalName();
    }

    @Override
    public Object call()
    {
        return this.getClassName();
    }
}
