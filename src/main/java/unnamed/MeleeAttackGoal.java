/*
 * Drives the mob's state from its last attacker: the task starts when state is already positive or
 * the attacker is within 3 blocks (squared 9). Each tick sets state 1 while that attacker is
 * visible and within 7 blocks (squared 49), and -1 otherwise.
 */
package unnamed;

public class MeleeAttackGoal extends AiTask {
	ThrownProjectile mob;
	MobEntity target;

	public MeleeAttackGoal(ThrownProjectile mob) {
		this.mob = mob;
		this.setFlags(1);
	}

	@Override
	public boolean canStart() {
		MobEntity attacker = this.mob.getLastAttacker();
		return this.mob.getState() > 0 || attacker != null && this.mob.getDistanceSq((Entity) attacker) < 9.0;
	}

	@Override
	public void start() {
		this.mob.getPathNavigation().clearPath();
		this.target = this.mob.getLastAttacker();
	}

	@Override
	public void stop() {
		this.target = null;
	}

	@Override
	public void tick() {
		if (this.target == null) {
			this.mob.setState(-1);
			return;
		}
		if (this.mob.getDistanceSq((Entity) this.target) > 49.0) {
			this.mob.setState(-1);
			return;
		}
		if (!this.mob.getSensing().canSee(this.target)) {
			this.mob.setState(-1);
			return;
		}
		this.mob.setState(1);
	}
}
