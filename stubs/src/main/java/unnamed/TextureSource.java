// Plain stand-in for the game's texture-pack/settings source that the animated textures read (host).
package unnamed;

public class TextureSource
{
	public boolean animationEnabled = true;
	public boolean running = true;
	/**
	 * The widest tile the texture pack allows, in pixels.
	 */
	public int maxTileWidth = 16;

	public boolean isAnimationEnabled()
	{
		return this.animationEnabled;
	}

	public boolean isRunning()
	{
		return this.running;
	}

	public int getMaxTileWidth()
	{
		return this.maxTileWidth;
	}
}
