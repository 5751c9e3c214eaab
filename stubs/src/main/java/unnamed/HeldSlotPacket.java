// Plain stand-in for Minecraft's held item slot packet (host).
package unnamed;

public class HeldSlotPacket extends Packet
{
	public final int slot;

	public HeldSlotPacket(int slot)
	{
		this.slot = slot;
	}
}
