/*
 * In daytime, with about a 1 in 8000 chance per call, picks the nearest Animal in a box around the
 * golem. For 400 ticks it then sets the golem's playing flag and keeps it looking at that Animal.
 * tick counts playTicks down, shouldContinue ends the goal at zero, and stop then clears the flag
 * and the target.
 */
package unnamed;

public class PlayWithVillagerGoal extends AiTask
{
    private IronGolem golem;
    private Animal villagerTarget;
    private int playTicks;

    public PlayWithVillagerGoal(IronGolem golem)
    {
        this.golem = golem;
        this.setFlags(3);
    }

    @Override
    public boolean canStart()
    {
        if (!this.golem.world.isDaytime())
        {
            return false;
        }
        else if (this.golem.getRandom().nextInt(8000) != 0)
        {
            return false;
        }
        else
        {
            // The box grows by 6 horizontally and 2 vertically; with no Animal found, the goal
            // does not start.
            this.villagerTarget = (Animal)this.golem.world.findNearestEntityWithinAABB(Animal.class, this.golem.boundingBox.expand(6.0D, 2.0D, 6.0D), this.golem);
            return this.villagerTarget != null;
        }
    }

    @Override
    public boolean shouldContinue()
    {
        return this.playTicks > 0;
    }

    @Override
    public void start()
    {
        this.playTicks = 400;
        this.golem.setPlaying(true);
    }

    @Override
    public void stop()
    {
        this.golem.setPlaying(false);
        this.villagerTarget = null;
    }

    @Override
    public void tick()
    {
        this.golem.getLookHelper().lookAt(this.villagerTarget, 30.0F, 30.0F);
        --this.playTicks;
    }
}
