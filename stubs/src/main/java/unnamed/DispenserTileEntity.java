// Plain stand-in for Minecraft's dispenser block entity (host): its nine slots.
package unnamed;

public class DispenserTileEntity extends GoEvent
{
	public final BasicInventory inventory = new BasicInventory("container.dispenser", 9);
}
