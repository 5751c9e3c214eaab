// Plain stand-in for Minecraft's projectile entity (host).
package unnamed;

public class ProjectileEntity extends Entity
{
	public ProjectileEntity(MediaContext world)
	{
		super(world);
	}
}
