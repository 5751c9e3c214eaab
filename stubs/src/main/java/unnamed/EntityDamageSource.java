// Plain stand-in for Minecraft's damage source with an attacking entity (host).
package unnamed;

public class EntityDamageSource extends DamageSource
{
	protected final Entity attacker;

	public EntityDamageSource(String type, Entity attacker)
	{
		super(type);
		this.attacker = attacker;
	}

	@Override
	public Entity getImmediateEntity()
	{
		return this.attacker;
	}
}
