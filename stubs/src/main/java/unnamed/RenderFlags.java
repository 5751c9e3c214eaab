// Plain stand-in for Minecraft's chunk flags (host): the flag a chunk build resets and reads back when done.
package unnamed;

public class RenderFlags
{
	/** Nothing in the stand-in world sets it. */
	public static boolean pending;
}
