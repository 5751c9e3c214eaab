package unnamed;

public class TemptAI extends AIBase {
    Mob entity;

    Mob target;

    float speed;

    public TemptAI(Mob watched, float speed) {
        this.entity = watched;
        this.speed = speed;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {

        target = entity.getLastAttacker();

        if (target == null) {
            return false;
        }
        double distance = entity.getDistanceSqToEntity(target);

        if (distance < 4.0 || distance > 16.0) {
            return false;
        }
        if (!((Mob) entity).isBeingTempted) {
            return false;
        }
        if (entity.getRandom().nextInt(5) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !((Mob) entity).isBeingTempted;
    }

    @Override
    public void startExecuting() {
        double x = target.posX - entity.posX;
        double z = target.posZ - entity.posZ;
        float length = MathHelper.sqrt(x * x + z * z);
        entity.motionX += x / length * 0.5 * 0.800000011920929 + entity.motionX * 0.20000000298023224;
        ((Mob) entity).motionZ += z / length * 0.5 * 0.800000011920929 + ((Mob) entity).motionZ * 0.20000000298023224;
        entity.moveForward = speed;
    }
}
