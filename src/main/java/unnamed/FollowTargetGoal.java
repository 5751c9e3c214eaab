/*
 * Moves the mob to a random position chosen around its last attacker's location, but only when
 * that attacker is within maxDistance. canStart stores the point and start issues a single moveTo.
 * The goal runs until navigation goes idle, the attacker dies, or the attacker leaves maxDistance.
 */
package unnamed;

public class FollowTargetGoal extends AiTask
{
    private AbstractMediaNode mob;
    private MobEntity target;
    private double targetX;
    private double targetY;
    private double targetZ;
    private float speed;
    private float maxDistance;

    public FollowTargetGoal(AbstractMediaNode mob, float speed, float maxDistance)
    {
        this.mob = mob;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        this.target = this.mob.getLastAttacker();

        if (this.target == null)
        {
            return false;
        }
        else if (this.target.getDistanceSq((Entity)this.mob) > (double)(this.maxDistance * this.maxDistance))
        {
            return false;
        }
        else
        {
            // The attacker's position is the reference point for findPosition with 16 and 7; a
            // null result leaves the goal unstarted.
            HitResult position = RandomPosition.findPosition(mob, 16, 7, mob.world.getVecPool().getVec((double) this.target.posX, (double) this.target.posY, (double) this.target.posZ));

            if (position == null)
            {
                return false;
            }
            else
            {
                this.targetX = position.x;
                this.targetY = position.y;
                this.targetZ = position.z;
                return true;
            }
        }
    }

    @Override
    public boolean shouldContinue()
    {
        return !this.mob.getPathNavigation().isIdle() && this.target.isAlive() && this.target.getDistanceSq((Entity)this.mob) < (double)(this.maxDistance * this.maxDistance);
    }
    
    @Override
    public void stop()
    {
        // canStart assigns target again before the next start.
        this.target = null;
    }

    @Override
    public void start()
    {
        this.mob.getPathNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
