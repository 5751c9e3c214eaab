/*
 * When the mob has an attack target, sends it to a random position from findPosition with 5 and 4.
 * canStart stores the point, start moves there once, and the goal runs until navigation is idle.
 */
package unnamed;

public class WanderAwayGoal extends AiTask
{
    private AbstractMediaNode mob;
    private float speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public WanderAwayGoal(AbstractMediaNode mob, float speed)
    {
        this.mob = mob;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        // The attack target only gates the start; it plays no part in choosing the position.
        if (this.mob.getAttackTarget() == null)
        {
            return false;
        }
        else
        {
            HitResult position = RandomPosition.findPosition(this.mob, 5, 4);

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
    public void start()
    {
        this.mob.getPathNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean shouldContinue()
    {
        // Unlike canStart, this does not check the attack target again, so the mob finishes its
        // move even after the target is gone.
        return !this.mob.getPathNavigation().isIdle();
    }
}
