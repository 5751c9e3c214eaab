package unnamed;

public class FollowTargetAI extends AiTask {

    MediaContext world;

    MobEntity entity;

    MobEntity target;

    int attackCooldown = 0;

    float speed;

    boolean longMemory;

    PathEntity path;

    Class targetClass;

    private int pathDelay;


    public FollowTargetAI(MobEntity entity, Class targetClass, float speed, boolean longMemory) {
        this(entity, speed, longMemory);
        this.targetClass = targetClass;
    }

    public FollowTargetAI(MobEntity entity, float speed, boolean longMemory) {
        this.entity = entity;
        world = entity.world;
        this.speed = speed;
        this.longMemory = longMemory;
        setFlags(3);
    }

    @Override
    public boolean canStart() {
        MobEntity entityliving = entity.getLastAttacker();

        if (entityliving == null) {
            return false;
        } else if (targetClass != null && !targetClass.isAssignableFrom(entityliving.getClass())) {
            return false;
        } else {
            target = entityliving;
            path = entity.getPathNavigation().getPathToEntity(target);
            return path != null;
        }
    }

    @Override
    public boolean shouldContinue() {
        if (entity.getLastAttacker() == null) {
            return false;
        } else if (!target.isAlive()) {
            return false;
        }
        if (!longMemory) {
            return !entity.getPathNavigation().isIdle();
        } else if (!entity.isWithinHomeDistance(MathHelper.floor(target.posX), MathHelper.floor(target.posY), MathHelper.floor(target.posZ))) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void start() {
        entity.getPathNavigation().moveTo(path, speed);
        pathDelay = 0;
    }

    @Override
    public void stop() {
        target = null;
        entity.getPathNavigation().clearPath();
    }

    @Override
    public void tick() {
        entity.getLookHelper().lookAt(target, 30F, 30F);
        if (longMemory || entity.getSensing().canSee(target)) {
            pathDelay--;

            if (pathDelay <= 0) {
                pathDelay = 4 + entity.getRandom().nextInt(7);
                entity.getPathNavigation().moveTo(target, speed);
            }
        }

        attackCooldown = Math.max(attackCooldown - 1, 0);

        double d = ((MobEntity) entity).width * 2.0F * (((MobEntity) entity).width * 2.0F);

        if (entity.distanceSq(target.posX, ((MobEntity) target).boundingBox.minY, target.posZ) > d) {
            return;
        }

        if (attackCooldown > 0) {
            return;
        }

        attackCooldown = 20;

        if (entity.getHeldItem() != null) {
            entity.swingItem();
        }
        
        entity.attackEntityAsMob(target);
    }
}
