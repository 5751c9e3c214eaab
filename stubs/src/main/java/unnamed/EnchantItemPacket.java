// Plain stand-in for Minecraft's enchant item packet (host).
package unnamed;

public class EnchantItemPacket extends Packet
{
	public final int windowId;
	public final int button;

	public EnchantItemPacket(int windowId, int button)
	{
		this.windowId = windowId;
		this.button = button;
	}
}
