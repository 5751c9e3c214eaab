// Plain stand-in for Minecraft's window click packet (host).
package unnamed;

public class WindowClickPacket extends Packet
{
	public final int windowId;
	public final int slot;
	public final int button;
	public final int mode;
	public final BlockInfo stack;
	public final short transactionId;

	public WindowClickPacket(int windowId, int slot, int button, int mode, BlockInfo stack, short transactionId)
	{
		this.windowId = windowId;
		this.slot = slot;
		this.button = button;
		this.mode = mode;
		this.stack = stack;
		this.transactionId = transactionId;
	}
}
