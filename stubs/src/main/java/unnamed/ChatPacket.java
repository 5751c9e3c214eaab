// Plain stand-in for Minecraft's chat packet (host).
package unnamed;

public class ChatPacket extends Packet
{
	public final String message;

	public ChatPacket(String message)
	{
		this.message = message;
	}
}
