// Plain stand-in for Minecraft's damage source with a projectile and its shooter (host).
package unnamed;

public class IndirectEntityDamageSource extends EntityDamageSource
{
	private final Entity shooter;

	public IndirectEntityDamageSource(String type, Entity projectile, Entity shooter)
	{
		super(type, projectile);
		this.shooter = shooter;
	}

	/** The shooter is credited with the hit. */
	@Override
	public Entity getEntity()
	{
		return this.shooter;
	}
}
