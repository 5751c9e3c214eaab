// Plain stand-in for Minecraft's entity equipment packet (host).
package unnamed;

public class EquipmentPacket extends Packet
{
	public final int entityId;
	public final int slot;
	public final BlockInfo stack;

	public EquipmentPacket(int entityId, int slot, BlockInfo stack)
	{
		this.entityId = entityId;
		this.slot = slot;
		this.stack = stack;
	}
}
