// Plain stand-in for Minecraft's close window packet (host).
package unnamed;

public class CloseWindowPacket extends Packet
{
	public final int windowId;

	public CloseWindowPacket(int windowId)
	{
		this.windowId = windowId;
	}
}
