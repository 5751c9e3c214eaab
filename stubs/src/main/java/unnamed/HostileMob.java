// Plain stand-in for Minecraft's hostile mob base (host).
package unnamed;

public abstract class HostileMob extends AbstractMediaNode implements Monster
{
	public HostileMob(MediaContext world)
	{
		super(world);
		this.experienceValue = 5;
	}
}
