// Plain stand-in for Minecraft's bed block (host).
package unnamed;

public class BlockBed
{
	/**
	 * True when the bed's metadata carries the occupied bit (4).
	 */
	public static boolean isOccupied(int metadata)
	{
		return (metadata & 4) != 0;
	}
}
