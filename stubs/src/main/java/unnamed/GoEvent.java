// Plain stand-in for Minecraft's block (tile) entity base class (host).
package unnamed;

public class GoEvent
{
	public MediaContext world;
	public int x;
	public int y;
	public int z;
}
