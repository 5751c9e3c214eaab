// Plain stand-in for Minecraft's creative inventory slot packet (host).
package unnamed;

public class CreativeSlotPacket extends Packet
{
	public final int slot;
	public final BlockInfo stack;

	public CreativeSlotPacket(int slot, BlockInfo stack)
	{
		this.slot = slot;
		this.stack = stack;
	}
}
