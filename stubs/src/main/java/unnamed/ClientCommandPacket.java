// Plain stand-in for Minecraft's client command (1 respawn) packet (host).
package unnamed;

public class ClientCommandPacket extends Packet
{
	public final int command;

	public ClientCommandPacket(int command)
	{
		this.command = command;
	}
}
