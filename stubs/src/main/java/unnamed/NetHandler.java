// Plain stand-in for Minecraft's client network handler (host). It stands in for the game
// server too: every packet sent is printed as one line, and a chat packet's text comes back as
// incoming chat.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandler
{
	/** The players on the server's tab list. */
	public List<CaseInsensitiveName> playerInfoList = new ArrayList<CaseInsensitiveName>();
	public boolean disconnected;

	public void sendPacket(Packet packet)
	{
		if (this.disconnected)
			return;
		System.out.println("Packet: " + packet);
		if (packet instanceof ChatPacket)
			this.handleChat(((ChatPacket)packet).message);
	}

	/** An incoming chat line from the server. */
	public void handleChat(String message)
	{
		Client.getChatManager().sendStacked(message);
	}

	public void processPackets()
	{
	}

	public void disconnect()
	{
		this.disconnected = true;
	}
}
