// Plain stand-in for Minecraft's item collect packet (host).
package unnamed;

public class CollectItemPacket extends Packet
{
	public final int collectedId;
	public final int collectorId;

	public CollectItemPacket(int collectedId, int collectorId)
	{
		this.collectedId = collectedId;
		this.collectorId = collectorId;
	}
}
