/*
 * At night, takes the path point that the world path finder reports at the mob's floored position,
 * provided the mob is within 1.5 blocks of it. start turns off water avoidance and door breaking
 * in navigation, and tick calls update on the held point each tick. The goal runs while the point
 * is not closed and the mob stays on it; stop sets both flags to true and drops the point.
 */
package unnamed;

public class OpenDoorGoal extends AiTask
{
    private AbstractMediaNode mob;
    private PathNode path;

    public OpenDoorGoal(AbstractMediaNode mob)
    {
        this.mob = mob;
    }

    @Override
    public boolean canStart()
    {
        if (this.mob.world.isDaytime())
        {
            return false;
        }
        else
        {
            Path foundPath = this.mob.world.pathFinder.findPath(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ), 16);

            if (foundPath == null)
            {
                return false;
            }
            else
            {
                this.path = foundPath.getPointAt(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ));

                if (this.path == null)
                {
                    return false;
                }
                else
                {
                    // 2.25 is 1.5 squared.
                    return this.path.distanceSqTo(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ)) < 2.25D;
                }
            }
        }
    }

    @Override
    public boolean shouldContinue()
    {
        // Daytime ends the goal; otherwise it continues while the point is not closed and isAt
        // accepts the mob's floored x and z.
        return this.mob.world.isDaytime() ? false : !this.path.closed && this.path.isAt(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posZ));
    }

    @Override
    public void start()
    {
        this.mob.getPathNavigation().setAvoidsWater(false);
        this.mob.getPathNavigation().setCanBreakDoors(false);
    }

    @Override
    public void stop()
    {
        // Both flags are set to true, not back to the values they had before start.
        this.mob.getPathNavigation().setAvoidsWater(true);
        this.mob.getPathNavigation().setCanBreakDoors(true);
        this.path = null;
    }

    @Override
    public void tick()
    {
        this.path.update();
    }
}
