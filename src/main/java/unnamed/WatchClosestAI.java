package unnamed;

public class WatchClosestAI extends AIBase {

    private Mob entity;

    protected Entity closest;

    private float distance;

    private int lookTime;

    private float chance;

    private Class targetClass;

    public WatchClosestAI(Mob entity, Class targetClass, float distance) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.distance = distance;
        chance = 0.02F;
        setMutexBits(2);
    }

    public WatchClosestAI(Mob entity, Class targetClass, float distance, float chance) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.distance = distance;
        this.chance = chance;
        setMutexBits(2);
    }

    @Override
    public boolean shouldExecute() {
        if (entity.getRandom().nextFloat() >= chance) {
            return false;
        }

        if (targetClass == Player.class) {
            closest = ((Mob) entity).world.getClosestPlayerToEntity(entity, distance);
        } else {
            closest = ((Mob) entity).world.findNearestEntityWithinAABB(targetClass, ((Mob) entity).boundingBox.expand(distance, 3D, distance), entity);
        }

        return closest != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (!closest.isAlive()) {
            return false;
        }

        if (entity.getDistanceSqToEntity(closest) > distance * distance) {
            return false;
        } else {
            return lookTime > 0;
        }
    }

    @Override
    public void startExecuting() {
        lookTime = 40 + entity.getRandom().nextInt(40);
    }

    @Override
    public void resetTask() {
        closest = null;
    }

    @Override
    public void updateTask() {
        entity.getMoveControl().setLookPosition(closest.posX, closest.posY + closest.getEyeHeight2(), closest.posZ, 10F, entity.getTalkInterval());
        lookTime--;
    }
}
