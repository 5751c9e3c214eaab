// Plain stand-in for Minecraft's arrow entity (host).
package unnamed;

/**
 * Flies straight with its motion; the first living entity other than its shooter in its way
 * takes 2 damage from it, and a solid block stops it.
 */
public class ArrowEntity extends Entity
{
	public Entity shooter;

	public ArrowEntity(MediaContext world)
	{
		super(world);
	}

	public ArrowEntity(MediaContext world, Entity shooter, double x, double y, double z)
	{
		super(world);
		this.width = this.height = 0.5F;
		this.shooter = shooter;
		this.setPosition(x, y, z);
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		for (Object entity : this.world.getEntitiesExcluding(this, this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ)))
		{
			if (entity != this.shooter && entity instanceof MobEntity)
			{
				if (entity instanceof LocalPlayer)
					((LocalPlayer)entity).hurtOnServer(2);
				else
					((MobEntity)entity).damageEntity(DamageSource.createArrow(this, this.shooter), 2);
				this.setDead();
				return;
			}
		}
		// Unlike Minecraft's arrow, this one has no gravity and no speed-based damage.
		this.move(this.motionX, this.motionY, this.motionZ);
		if (this.isCollidedHorizontally || this.onGround || this.ticksExisted > 100)
			this.setDead();
	}
}
