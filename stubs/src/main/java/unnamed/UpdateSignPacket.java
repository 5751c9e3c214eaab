// Plain stand-in for Minecraft's sign text packet (host).
package unnamed;

import java.util.List;

public class UpdateSignPacket extends Packet
{
	public final int x;
	public final int y;
	public final int z;
	public final List<String> lines;

	public UpdateSignPacket(int x, int y, int z, List<String> lines)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.lines = lines;
	}
}
