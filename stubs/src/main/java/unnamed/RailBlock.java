// Plain stand-in for Minecraft's rail block (host).
package unnamed;

public class RailBlock
{
	/**
	 * Powered rail (27), detector rail (28) and rail (66).
	 */
	public static boolean isRail(int blockId)
	{
		return blockId == 27 || blockId == 28 || blockId == 66;
	}
}
