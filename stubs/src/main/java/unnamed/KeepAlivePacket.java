// Plain stand-in for Minecraft's keep-alive packet (host).
package unnamed;

public class KeepAlivePacket extends Packet
{
}
