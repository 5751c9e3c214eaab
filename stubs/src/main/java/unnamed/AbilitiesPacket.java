// Plain stand-in for Minecraft's player abilities packet (host).
package unnamed;

public class AbilitiesPacket extends Packet
{
	public final boolean isFlying;
	public final boolean allowFlying;
	public final boolean creativeMode;

	public AbilitiesPacket(PlayerAbilities abilities)
	{
		this.isFlying = abilities.isFlying;
		this.allowFlying = abilities.allowFlying;
		this.creativeMode = abilities.creativeMode;
	}
}
