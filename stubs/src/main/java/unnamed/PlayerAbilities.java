// Plain stand-in for Minecraft's player capabilities (host).
package unnamed;

public class PlayerAbilities
{
	public boolean creativeMode;
	public boolean allowFlying;
	public boolean isFlying;
	public boolean disableDamage;
}
