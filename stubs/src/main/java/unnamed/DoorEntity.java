// Plain stand-in for Minecraft's chest block entity (host).
package unnamed;

public class DoorEntity extends GoEvent
{
	/**
	 * The number of players who have the chest open.
	 */
	public int viewers;
	public BasicInventory inventory = new BasicInventory("container.chest", 27);
}
