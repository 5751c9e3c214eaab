package unnamed;

import java.util.List;

public class PickUpItemGoal extends AiTask {
	private Animal owner;
	private IronGolem item;
	private int chosenTick;
	private boolean reached;

	public PickUpItemGoal(Animal owner) {
		this.reached = false;
		this.owner = owner;
		this.setFlags(3);
	}

	@Override
	public boolean canStart() {
		// Only a negative growing age qualifies, and only in daytime, near a golem with a positive
		// hold tick.
		if (this.owner.getAge() >= 0) {
			return false;
		}
		if (!this.owner.world.isDaytime()) {
			return false;
		}
		List list = this.owner.world.getEntitiesWithinAABB(IronGolem.class, this.owner.boundingBox.expand(6.0, 2.0, 6.0));
		if (list.isEmpty()) {
			return false;
		}
		for (IronGolem golem : (List<IronGolem>) list) {
			// The first golem found with a positive hold tick is chosen.
			if (golem.getHoldTick() > 0) {
				this.item = golem;
				break;
			}
		}
		return this.item != null;
	}

	@Override
	public boolean shouldContinue() {
		return this.item.getHoldTick() > 0;
	}

	@Override
	public void start() {
		// The animal moves only when the golem's hold tick equals this value, in the range 0 to
		// 319.
		this.chosenTick = this.owner.getRandom().nextInt(320);
		this.reached = false;
		this.item.getPathNavigation().clearPath();
	}

	@Override
	public void stop() {
		this.item = null;
		this.owner.getPathNavigation().clearPath();
	}

	@Override
	public void tick() {
		this.owner.getMoveControl().lookAt((Entity) this.item, 30.0f, 30.0f);
		if (this.item.getHoldTick() == this.chosenTick) {
			this.owner.getPathNavigation().moveTo((Entity) this.item, 0.15f);
			this.reached = true;
		}
		// Within 2 blocks (4 = 2²) the golem stops holding, which ends continueExecuting.
		if (this.reached && this.owner.getDistanceSq((Entity) this.item) < 4.0) {
			this.item.setPlaying(false);
			this.owner.getPathNavigation().clearPath();
		}
	}
}
