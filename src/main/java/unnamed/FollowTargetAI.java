package unnamed;

public class FollowTargetAI extends AIBase {

    World world;

    Mob entity;

    Mob target;

    int attackCooldown = 0;

    float maxDistance;

    boolean checkSight;

    PathEntity path;

    Class targetClass;

    private int pathDelay;


    public FollowTargetAI(Mob EntityCreature, Class targetClass, float maxDistance, boolean checkSight) {
        this(EntityCreature, maxDistance, checkSight);
        this.targetClass = targetClass;
    }

    public FollowTargetAI(Mob entity, float maxDistance, boolean checkSight) {
        this.entity = entity;
        world = entity.world;
        this.maxDistance = maxDistance;
        this.checkSight = checkSight;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        Mob entityliving = entity.getLastAttacker();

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
    public boolean shouldContinueExecuting() {
        if (entity.getLastAttacker() == null) {
            return false;
        } else if (!target.isAlive()) {
            return false;
        }
        if (!checkSight) {
            return !entity.getPathNavigation().hasPath();
        } else if (!entity.isWithinHomeDistance(MathHelper.floor(target.posX), MathHelper.floor(target.posY), MathHelper.floor(target.posZ))) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void startExecuting() {
        entity.getPathNavigation().setPath(path, maxDistance);
        pathDelay = 0;
    }

    @Override
    public void resetTask() {
        target = null;
        entity.getPathNavigation().clearPath();
    }

    @Override
    public void updateTask() {
        entity.getMoveControl().faceEntity(target, 30F, 30F);
        if (checkSight || entity.getSensing().canSee(target)) {
            pathDelay--;

            if (pathDelay <= 0) {
                pathDelay = 4 + entity.getRandom().nextInt(7);
                entity.getPathNavigation().tryMoveToEntityLiving(target, maxDistance);
            }
        }

        attackCooldown = Math.max(attackCooldown - 1, 0);

        double d = ((Mob) entity).width * 2.0F * (((Mob) entity).width * 2.0F);

        if (entity.getDistanceSq(target.posX, ((Mob) target).boundingBox.minY, target.posZ) > d) {
            return;
        }

        if (attackCooldown > 0) {
            return;
        }

        attackCooldown = 20;

        if (entity.getMainHandItem() != null) {
            entity.startSwing();
        }
        
        entity.attackEntityAsMob(target);
    }
}
