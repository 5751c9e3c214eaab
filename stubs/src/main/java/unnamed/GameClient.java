// Small working replacement for the settings bridge (outside code): the chunk-update settings and the warning log.
package unnamed;

public class GameClient
{
	/** Chunks the smooth updater aims to build per frame. */
	public static int chunkBudget = 1;
	/** Dynamic updates: three times the budget while the viewer stands still. */
	public static boolean fancy = true;

	public static int getChunkBudget()
	{
		return chunkBudget;
	}

	public static boolean isFancy()
	{
		return fancy;
	}

	public static void warn(String message)
	{
		System.err.println("[GameClient] WARN: " + message);
	}
}
