// Plain stand-in for Minecraft's GameSettings (host): the game's options.
package unnamed;

public class GameSettings
{
	/**
	 * 0 means automatic: as large as the window allows.
	 */
	public int guiScale;
}
