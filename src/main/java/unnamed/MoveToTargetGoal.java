/*
 * Sends a mob that is not swimming to a random position found around its own block position.
 * canStart stores the point, start issues one moveTo at the configured speed, and the goal lasts
 * while navigation has a path.
 */
package unnamed;

public class MoveToTargetGoal extends AiTask
{
    private AbstractMediaNode mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private float speed;

    public MoveToTargetGoal(AbstractMediaNode mob, float speed)
    {
        this.mob = mob;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        // A swimming mob does not start this goal.
        if (this.mob.isSwimming())
        {
            return false;
        }
        else
        {
            BlockPos pos = this.mob.getBlockPos();
            // Uses the whole-block position as the reference rather than the exact one; when no
            // position is found, the goal does not start.
            HitResult position = RandomPosition.findPosition(mob, 16, 7, mob.world.getVecPool().getVec((double) pos.x, (double) pos.y, (double) pos.z));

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
        return !this.mob.getPathNavigation().isIdle();
    }

    @Override
    public void start()
    {
        this.mob.getPathNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
