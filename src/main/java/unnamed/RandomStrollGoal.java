/*
 * Occasionally sends the mob to a random nearby position, with about a 1 in 120 chance per call.
 * canStart stores the point, start issues one moveTo, and the goal lasts until navigation is idle.
 */
package unnamed;

public class RandomStrollGoal extends AiTask
{
    private AbstractMediaNode mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private float speed;

    public RandomStrollGoal(AbstractMediaNode mob, float speed)
    {
        this.mob = mob;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        // Not started while getEntityAge() is at least 100.
        if (this.mob.getEntityAge() >= 100)
        {
            return false;
        }
        else if (this.mob.getRandom().nextInt(120) != 0)
        {
            return false;
        }
        else
        {
            // Passes 10 and 7 to findPosition; a null result means no stroll, and the random roll
            // happens again on the next call.
            HitResult position = RandomPosition.findPosition(this.mob, 10, 7);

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
