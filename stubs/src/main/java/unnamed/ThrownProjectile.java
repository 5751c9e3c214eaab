// Plain stand-in for Minecraft's thrown projectile entity (host).
package unnamed;

public class ThrownProjectile extends Entity
{
	public ThrownProjectile(MediaContext world)
	{
		super(world);
	}
}
