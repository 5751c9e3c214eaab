// Plain stand-in for Minecraft's GameSettings (host): the game's options.
package unnamed;

public class GameSettings
{
	/**
	 * 0 means automatic: as large as the window allows.
	 */
	public int guiScale;
	/**
	 * The brightness: the least light any block face is drawn with (0 to 1).
	 */
	public float gammaSetting;
	/**
	 * Chunk updates: false rebuilds chunks on the main thread within each frame (smooth), true on
	 * an update thread; the system property chunk.updates.threaded sets it at start.
	 */
	public boolean threadedChunkUpdates = Boolean.getBoolean("chunk.updates.threaded");
}
