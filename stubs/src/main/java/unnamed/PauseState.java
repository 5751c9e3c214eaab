// Plain stand-in for Minecraft's world provider (host): the kind of world.
package unnamed;

public class PauseState
{
	/**
	 * True in a world without sky (the Nether).
	 */
	public boolean paused;
}
