// Plain stand-in for Minecraft's client world (host). It is also the world the stand-in game
// server runs, so it is a server world as well.
package unnamed;

public class ClientWorld extends ServerWorld
{
	public final NetHandler connection;

	public ClientWorld(NetHandler connection)
	{
		this.connection = connection;
	}

	/** Leaves the server: the quit packet is sent and the connection closed. */
	public void disconnect()
	{
		this.connection.sendPacket(new QuitPacket("Quitting"));
		this.connection.disconnect();
	}
}
