/*
 * Lets a young animal (negative age) approach a nearby iron golem with a positive hold tick, in
 * daytime only. It picks a random tick from 0 to 319, watches the golem, and starts walking once
 * the golem's hold tick equals that value; within 2 blocks it calls setPlaying(false) on the
 * golem. The task continues while the hold tick stays positive.
 */
package unnamed;

import java.util.List;

public class PickUpItemGoal extends AiTask {
	private Animal owner;
	private IronGolem golem;
	private int chosenTick;
	private boolean reached;

	public PickUpItemGoal(Animal owner) {
		this.reached = false;
		this.owner = owner;
		this.setFlags(3);
	}

	@Override
	public boolean canStart() {
		if (this.owner.getAge() >= 0) {
			return false;
		}
		if (!this.owner.world.isDaytime()) {
			return false;
		}
		// Searches a box grown by 6 blocks horizontally and 2 vertically around the animal,
		// keeping the first golem whose hold tick is positive.
		List list = this.owner.world.getEntitiesWithinAABB(IronGolem.class, this.owner.boundingBox.expand(6.0, 2.0, 6.0));
		if (list.isEmpty()) {
			return false;
		}
		for (IronGolem golem : (List<IronGolem>) list) {
			if (golem.getHoldTick() > 0) {
				this.golem = golem;
				break;
			}
		}
		return this.golem != null;
	}

	@Override
	public boolean shouldContinue() {
		return this.golem.getHoldTick() > 0;
	}

	@Override
	public void start() {
		this.chosenTick = this.owner.getRandom().nextInt(320);
		this.reached = false;
		this.golem.getPathNavigation().clearPath();
	}

	@Override
	public void stop() {
		this.golem = null;
		this.owner.getPathNavigation().clearPath();
	}

	@Override
	public void tick() {
		this.owner.getLookHelper().lookAt((Entity) this.golem, 30.0f, 30.0f);
		if (this.golem.getHoldTick() == this.chosenTick) {
			this.owner.getPathNavigation().moveTo((Entity) this.golem, 0.15f);
			this.reached = true;
		}
		if (this.reached && this.owner.getDistanceSq((Entity) this.golem) < 4.0) {
			this.golem.setPlaying(false);
			this.owner.getPathNavigation().clearPath();
		}
	}
}
