// Plain stand-in for Minecraft's path-finding creature layer (host), between MobEntity and the
// animals and golems.
package unnamed;

public abstract class AbstractMediaNode extends MobEntity
{
	/**
	 * The entity the creature goes after (findMate's result), kept until it dies or is dropped.
	 */
	protected Entity loveCause;
	/**
	 * Ticks left to run away after being hurt; no target is sought meanwhile.
	 */
	protected int hurtTimer;
	/**
	 * Set by onNearbyEntity to make the creature stand still this tick.
	 */
	protected boolean hasAttacked;
	/**
	 * The damage of the creature's own hit (attackEntityAsMob); 0 for creatures that do not hit.
	 */
	protected int attackStrength;

	public AbstractMediaNode(MediaContext world)
	{
		super(world);
	}

	/**
	 * Hits the target for attackStrength. The client's own player is hurt on the game server, which
	 * sends it its new health.
	 */
	@Override
	public boolean attackEntityAsMob(Entity target)
	{
		super.attackEntityAsMob(target);
		if (target instanceof LocalPlayer)
		{
			((LocalPlayer)target).hurtOnServer(this.attackStrength);
			return true;
		}
		return target instanceof MobEntity && ((MobEntity)target).damageEntity(DamageSource.createMob(this), this.attackStrength);
	}

	/**
	 * The creature's own AI, used when the goal AI is off: a hurt creature runs straight ahead
	 * until hurtTimer is over; otherwise it keeps the entity findMate gives, calls onNearbyEntity
	 * with the distance to it each tick, and walks up to it unless hasAttacked was set.
	 */
	@Override
	protected void updateEntityActionState()
	{
		if (this.hurtTimer > 0)
		{
			this.hurtTimer--;
			this.moveForward = 1.0F;
			return;
		}
		super.updateEntityActionState();
		this.hasAttacked = false;
		if (this.loveCause == null || !this.loveCause.isAlive())
			this.loveCause = this.findMate();
		if (this.loveCause == null)
			return;
		Entity target = this.loveCause;
		this.onNearbyEntity(target, this.getDistanceToEntity(target));
		if (!this.hasAttacked)
		{
			// Unlike Minecraft, which follows a found path to the target and wanders when it has
			// none, this stub only turns and walks straight.
			this.faceEntity(target, 30.0F, 30.0F);
			this.moveForward = 1.0F;
		}
	}

	protected Entity findMate()
	{
		return null;
	}

	protected void onNearbyEntity(Entity entity, float distance)
	{
	}

	/**
	 * How much the creature likes to stand at a block; RandomPosition picks the best of its tries.
	 */
	public float getBlockPathWeight(int x, int y, int z)
	{
		return 0.0F;
	}

	/**
	 * True while the creature is inside its home area (always, without a home).
	 */
	public boolean isSwimming()
	{
		return this.isWithinHomeDistanceCurrentPosition();
	}

	/**
	 * The centre of the creature's home area.
	 */
	public BlockPos getBlockPos()
	{
		return this.getHomePosition();
	}
}
