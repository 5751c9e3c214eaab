/*
 * Turns on sun avoidance in the mob's path navigation while the world reports daytime, and turns
 * it off again when the goal stops.
 */
package unnamed;

public class AvoidSunGoal extends AiTask
{
    private AbstractMediaNode mob;

    public AvoidSunGoal(AbstractMediaNode mob)
    {
        this.mob = mob;
    }

    @Override
    public boolean canStart()
    {
        return this.mob.world.isDaytime();
    }

    @Override
    public void start()
    {
        this.mob.getPathNavigation().setAvoidsSun(true);
    }

    @Override
    public void stop()
    {
        this.mob.getPathNavigation().setAvoidsSun(false);
    }
}
