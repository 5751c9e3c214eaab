// Plain stand-in for Minecraft's world provider (host): what kind of dimension a world is.
package unnamed;

public class WorldProvider
{
	/**
	 * True for the overworld, false for the Nether and the End.
	 */
	public boolean surfaceWorld = true;

	public boolean isSurfaceWorld()
	{
		return this.surfaceWorld;
	}
}
