/*
 * Opens the block at the BlockTask coordinates when started and, if closeDoor is set, closes it
 * again on stop. With closeDoor the goal lasts at most 20 ticks while the superclass agrees;
 * without it, shouldContinue is always false.
 */
package unnamed;

public class DoorBreakGoal extends BlockTask
{
    boolean closeDoor;
    int cooldown;

    public DoorBreakGoal(MobEntity mob, boolean closeDoor)
    {
        super(mob);
        this.mob = mob;
        this.closeDoor = closeDoor;
    }

    @Override
    public boolean shouldContinue()
    {
        return this.closeDoor && this.cooldown > 0 && super.shouldContinue();
    }

    @Override
    public void start()
    {
        this.cooldown = 20;
        this.blockHelper.setOpen(this.mob.world, this.blockX, this.blockY, this.blockZ, true);
    }

    @Override
    public void stop()
    {
        if (this.closeDoor)
        {
            this.blockHelper.setOpen(this.mob.world, this.blockX, this.blockY, this.blockZ, false);
        }
    }

    @Override
    public void tick()
    {
        --this.cooldown;
        super.tick();
    }
}
