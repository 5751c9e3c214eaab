/*
 * Keeps a tamed animal sitting: start clears its path and sits it, stop stands it up. canStart
 * needs the animal tamed, on the ground and out of water, returns true with no owner, and
 * otherwise defers to the allowed flag.
 */
package unnamed;

public class ChaseTargetGoal extends AiTask {
	private TameableAnimal entity;
	private boolean allowed;

	public ChaseTargetGoal(TameableAnimal entity) {
		this.allowed = false;
		this.entity = entity;
		this.setFlags(5);
	}

	@Override
	public boolean canStart() {
		if (!this.entity.isTamed()) {
			return false;
		}
		if (this.entity.isInWater()) {
			return false;
		}
		if (!this.entity.onGround) {
			return false;
		}
		MobEntity owner = this.entity.getOwner();
		if (owner == null) {
			return true;
		}
		// The distance is squared, so an owner within 12 blocks who has an attack target keeps the
		// animal from sitting.
		if (this.entity.getDistanceSq((Entity) owner) < 144.0 && owner.getAttackTarget() != null) {
			return false;
		}
		return this.allowed;
	}

	@Override
	public void start() {
		this.entity.getPathNavigation().clearPath();
		this.entity.setSitting(true);
	}

	@Override
	public void stop() {
		this.entity.setSitting(false);
	}

	public void setAllowed(boolean allowed) {
		this.allowed = allowed;
	}
}
