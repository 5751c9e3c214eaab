// Plain stand-in for Minecraft's fireball entity (host).
package unnamed;

public class AbstractProjectile extends Entity
{
	/**
	 * Unlike Minecraft's fireball, this stub never moves or explodes.
	 */
	public AbstractProjectile(MediaContext world)
	{
		super(world);
	}
}
