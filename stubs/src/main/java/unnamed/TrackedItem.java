// Plain stand-in for Minecraft's spawn egg item (host).
package unnamed;

public class TrackedItem extends Items
{
	public TrackedItem(int id)
	{
		super(id, "Spawn Egg");
	}
}
