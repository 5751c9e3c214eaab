package unnamed;

public class FollowTargetAI extends AiTask {

    MediaContext world;

    MobEntity entity;

    MobEntity target;

    int attackCooldown = 0;

    float maxDistance;

    boolean checkSight;

    PathEntity path;

    Class targetClass;

    private int pathDelay;


    public FollowTargetAI(MobEntity EntityCreature, Class targetClass, float maxDistance, boolean checkSight) {
        this(EntityCreature, maxDistance, checkSight);
        this.targetClass = targetClass;
    }

    public FollowTargetAI(MobEntity entity, float maxDistance, boolean checkSight) {
        this.entity = entity;
        world = entity.world;
        this.maxDistance = maxDistance;
        this.checkSight = checkSight;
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
        if (!checkSight) {
            return !entity.getPathNavigation().isIdle();
        } else if (!entity.isWithinHomeDistance(MathHelper.floor(target.posX), MathHelper.floor(target.posY), MathHelper.floor(target.posZ))) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void start() {
        entity.getPathNavigation().moveTo(path, maxDistance);
        pathDelay = 0;
    }

    @Override
    public void stop() {
        target = null;
        entity.getPathNavigation().clearPath();
    }

    @Override
    public void tick() {
        entity.getMoveControl().lookAt(target, 30F, 30F);
        if (checkSight || entity.getSensing().canSee(target)) {
            pathDelay--;

            if (pathDelay <= 0) {
                pathDelay = 4 + entity.getRandom().nextInt(7);
                entity.getPathNavigation().moveTo(target, maxDistance);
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
            entity.dropLoot();
        }
        
        entity.attackEntityAsMob(target);
    }
}
