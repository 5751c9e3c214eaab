/*
 * At night or in rain, while the world is not paused, occasionally walks the mob toward a point
 * that the world path finder gives near its position. start moves either straight to that point
 * or, when it is more than 16 blocks away, to a random position around it. stop records the
 * point's x and z so that later canStart calls decline while the mob is still within 2 blocks of
 * that column.
 */
package unnamed;

public class MoveToVillageGoal extends AiTask
{
    private AbstractMediaNode mob;
    private PathNode targetPath;
    private int lastBlockX = -1;
    private int lastBlockZ = -1;

    public MoveToVillageGoal(AbstractMediaNode mob)
    {
        this.mob = mob;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        if ((!this.mob.world.isDaytime() || this.mob.world.isRaining()) && !this.mob.world.pauseState.paused)
        {
            // About a 1 in 50 chance per call, checked after time and weather.
            if (this.mob.getRandom().nextInt(50) != 0)
            {
                return false;
            }
            else if (this.lastBlockX != -1 && this.mob.distanceSq((double)this.lastBlockX, this.mob.posY, (double)this.lastBlockZ) < 4.0D)
            {
                return false;
            }
            else
            {
                // Passes 14 with the floored position; a null Path means no start.
                Path path = this.mob.world.pathFinder.findPath(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ), 14);

                if (path == null)
                {
                    return false;
                }
                else
                {
                    this.targetPath = path.getPointNear(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ));
                    return this.targetPath != null;
                }
            }
        }
        else
        {
            return false;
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
        // Setting lastBlockX to -1 while running turns off the recent-point check until stop
        // stores new values.
        this.lastBlockX = -1;
        
        // 256 is 16 squared.
        if (this.mob.distanceSq((double) targetPath.getX(), (double) targetPath.y, (double) targetPath.getZ()) > 256.0D)
        {
            // Adds 0.5 to aim at the block centre. If no random position is found, no move is
            // issued, and shouldContinue ends the goal once navigation is idle.
            HitResult position = RandomPosition.findPosition(mob, 14, 3, mob.world.getVecPool().getVec((double) this.targetPath.getX() + 0.5D, (double) this.targetPath.getY(), (double) this.targetPath.getZ() + 0.5D));

            if (position != null)
            {
                this.mob.getPathNavigation().moveTo(position.x, position.y, position.z, 0.3F);
            }
        }
        else
        {
            // Speed is fixed at 0.3 in both branches.
            this.mob.getPathNavigation().moveTo((double) targetPath.getX() + 0.5D, (double) targetPath.getY(), (double) targetPath.getZ() + 0.5D, 0.3F);
        }
    }
    
    @Override
    public void stop()
    {
        this.lastBlockX = this.targetPath.getX();
        this.lastBlockZ = this.targetPath.getZ();
        this.targetPath = null;
    }
}
