// Plain stand-in for Minecraft's disconnect (quit) packet (host).
package unnamed;

public class QuitPacket extends Packet
{
	public final String reason;

	public QuitPacket(String reason)
	{
		this.reason = reason;
	}
}
