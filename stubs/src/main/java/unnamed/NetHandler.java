// Plain stand-in for Minecraft's client network handler (host). It stands in for the game
// server too: every packet sent is printed as one line, a chat packet's text comes back as
// incoming chat, a fall that the player's movement packets show costs the player health, and a
// respawn request puts a new player at the spawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandler
{
	/** The players on the server's tab list. */
	public List<CaseInsensitiveName> playerInfoList = new ArrayList<CaseInsensitiveName>();
	public boolean disconnected;
	/** Where the player's fall began, as the server saw it. */
	private double fallTopY;
	/** The player's last height the server was sent. */
	private double lastY;
	/** Ticks until the server has sent the world and the player's position. */
	private int terrainTicks = 40;

	public void sendPacket(Packet packet)
	{
		if (this.disconnected)
			return;
		System.out.println("Packet: " + packet);
		if (packet instanceof ChatPacket)
			this.handleChat(((ChatPacket)packet).message);
		if (packet instanceof PositionPacket)
			this.playerMoved(((PositionPacket)packet).minY, ((PositionPacket)packet).onGround);
		if (packet instanceof PositionLookPacket && ((PositionLookPacket)packet).minY != -999.0D)
			this.playerMoved(((PositionLookPacket)packet).minY, ((PositionLookPacket)packet).onGround);
		if (packet instanceof LookPacket)
			this.playerMoved(this.lastY, ((LookPacket)packet).onGround);
		if (packet instanceof FlyingPacket)
			this.playerMoved(this.lastY, ((FlyingPacket)packet).onGround);
		if (packet instanceof ClientCommandPacket && ((ClientCommandPacket)packet).command == 1)
		{
			this.fallTopY = 0.0D;
			Client.getMinecraft().spawnPlayer();
		}
	}

	/**
	 * The server's fall damage, from every movement packet: on ground ends the fall, and landing
	 * more than 3 blocks below where it began hurts the player by the blocks over 3.
	 */
	private void playerMoved(double y, boolean onGround)
	{
		this.lastY = y;
		if (!onGround)
		{
			this.fallTopY = Math.max(this.fallTopY, y);
			return;
		}
		int damage = (int)Math.ceil(this.fallTopY - y - 3.0D);
		this.fallTopY = y;
		if (damage > 0)
			Client.getMinecraft().player.hurtOnServer(damage);
	}

	/** An incoming chat line from the server. */
	public void handleChat(String message)
	{
		Client.getChatManager().sendStacked(message);
	}

	/**
	 * The server's packets: 40 ticks (2 s) after joining, the player's position arrives, on which
	 * the game closes the terrain screen.
	 */
	public void processPackets()
	{
		if (this.terrainTicks > 0 && --this.terrainTicks == 0)
			Client.getMinecraft().displayGuiScreen(null);
	}

	public void disconnect()
	{
		this.disconnected = true;
	}
}
