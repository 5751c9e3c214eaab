package unnamed;

public class TemptAI extends AiTask {
    MobEntity entity;

    MobEntity target;

    float speed;

    public TemptAI(MobEntity entity, float speed) {
        this.entity = entity;
        this.speed = speed;
        setFlags(5);
    }

    @Override
    public boolean canStart() {

        target = entity.getLastAttacker();

        if (target == null) {
            return false;
        }
        double distance = entity.getDistanceSq(target);

        if (distance < 4.0 || distance > 16.0) {
            return false;
        }
        if (!entity.onGround) {
            return false;
        }
        if (entity.getRandom().nextInt(5) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public boolean shouldContinue() {
        return !entity.onGround;
    }

    @Override
    public void start() {
        double x = target.posX - entity.posX;
        double z = target.posZ - entity.posZ;
        float length = MathHelper.sqrt(x * x + z * z);
        entity.motionX += x / length * 0.5 * 0.800000011920929 + entity.motionX * 0.20000000298023224;
        entity.motionZ += z / length * 0.5 * 0.800000011920929 + entity.motionZ * 0.20000000298023224;
        entity.motionY = speed;
    }
}
