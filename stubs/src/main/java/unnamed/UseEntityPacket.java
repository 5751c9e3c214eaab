// Plain stand-in for Minecraft's use entity (0 interact, 1 attack) packet (host).
package unnamed;

public class UseEntityPacket extends Packet
{
	public final int playerId;
	public final int targetId;
	public final int mode;

	public UseEntityPacket(int playerId, int targetId, int mode)
	{
		this.playerId = playerId;
		this.targetId = targetId;
		this.mode = mode;
	}
}
