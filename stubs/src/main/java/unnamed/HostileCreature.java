// Plain stand-in for Minecraft's hostile flying creature (host).
package unnamed;

public abstract class HostileCreature extends MobEntity implements Monster
{
	public HostileCreature(MediaContext world)
	{
		super(world);
	}
}
