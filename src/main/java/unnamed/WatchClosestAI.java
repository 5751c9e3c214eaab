package unnamed;

public class WatchClosestAI extends AiTask {

    private MobEntity entity;

    protected Entity closest;

    private float distance;

    private int lookTime;

    private float chance;

    private Class targetClass;

    public WatchClosestAI(MobEntity entity, Class targetClass, float distance) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.distance = distance;
        chance = 0.02F;
        setFlags(2);
    }

    public WatchClosestAI(MobEntity entity, Class targetClass, float distance, float chance) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.distance = distance;
        this.chance = chance;
        setFlags(2);
    }

    @Override
    public boolean canStart() {
        if (entity.getRandom().nextFloat() >= chance) {
            return false;
        }

        if (targetClass == PlayerBase.class) {
            closest = entity.world.getClosestPlayer(entity, distance);
        } else {
            closest = entity.world.findNearestEntityWithinAABB(targetClass, entity.boundingBox.expand(distance, 3D, distance), entity);
        }

        return closest != null;
    }

    @Override
    public boolean shouldContinue() {
        if (!closest.isAlive()) {
            return false;
        }

        if (entity.getDistanceSq(closest) > distance * distance) {
            return false;
        } else {
            return lookTime > 0;
        }
    }

    @Override
    public void start() {
        lookTime = 40 + entity.getRandom().nextInt(40);
    }

    @Override
    public void stop() {
        closest = null;
    }

    @Override
    public void tick() {
        entity.getLookHelper().lookAt(closest.posX, closest.posY + closest.getEyeHeight(), closest.posZ, 10F, entity.getVerticalFaceSpeed());
        lookTime--;
    }
}
