/*
 * Takes an adult villager that is not indoors to the nearest qualifying block on its own level
 * within 8 blocks, and keeps it at the spot above that block for a randomly chosen time. canStart
 * rolls a small chance and then scans, storing the block coordinates. start paths there, picks the
 * time limit and disallows the sit goal. tick paths again while the villager is away and sets the
 * indoors flag on arrival. The goal ends on timeout, after too long away, or when the block no
 * longer qualifies, and stop clears the flag.
 */
package unnamed;

public class VillagerIndoorGoal extends AiTask
{
    private final Villager villager;
    private final float speed;
    private int stepsTaken = 0;
    private int ticksStuck = 0;
    private int maxTicks = 0;
    private int doorX = 0;
    private int doorY = 0;
    private int doorZ = 0;

    public VillagerIndoorGoal(Villager villager, float speed)
    {
        this.villager = villager;
        this.speed = speed;
        this.setFlags(5);
    }

    @Override
    public boolean canStart()
    {
        // About a 0.65% chance per call, and the scan runs only when the cheaper checks pass.
        return this.villager.isAdult() && !this.villager.isIndoors() && this.villager.getRandom().nextDouble() <= 0.006500000134110451D ? this.findNearestDoor() : false;
    }

    @Override
    public boolean shouldContinue()
    {
        // Ends when stepsTaken exceeds maxTicks or ticksStuck exceeds 60. It also rechecks the
        // block on every call, so a chest that gains viewers ends the goal.
        return this.stepsTaken <= this.maxTicks && this.ticksStuck <= 60 ? this.isSuitableDoor(this.villager.world, this.doorX, this.doorY, this.doorZ) : false;
    }

    @Override
    public void start()
    {
        // Aims at the centre of the block above the found one, with +0.5 on x and z and +1 on y.
        this.villager.getPathNavigation().moveTo((float)this.doorX + 0.5D, (double)(this.doorY + 1), (float)this.doorZ + 0.5D, this.speed);
        this.stepsTaken = 0;
        this.ticksStuck = 0;
        // Gives 1200 to 3598 ticks, skewed low: an inner roll of 0 allows only 1200 to 2399.
        this.maxTicks = this.villager.getRandom().nextInt(this.villager.getRandom().nextInt(1200) + 1200) + 1200;
        this.villager.getSitGoal().setAllowed(false);
    }

    @Override
    public void stop()
    {
        this.villager.setIndoors(false);
    }

    @Override
    public void tick()
    {
        ++this.stepsTaken;
        // Disallowed again every tick, so the sit goal stays off for the whole run.
        this.villager.getSitGoal().setAllowed(false);

        // Measured to the integer corner of the block at y + 1, while the path aims at its centre;
        // 1.0 means within 1 block of that corner.
        if (this.villager.distanceSq(this.doorX, this.doorY + 1, this.doorZ) > 1.0D)
        {
            this.villager.setIndoors(false);
            this.villager.getPathNavigation().moveTo((float)this.doorX + 0.5D, (double)(this.doorY + 1), (float)this.doorZ + 0.5D, this.speed);
            // Time away raises ticksStuck and time spent indoors lowers it, so short trips away
            // are offset; more than 60 net ticks away ends the goal.
            ++this.ticksStuck;
        }
        else if (!this.villager.isIndoors())
        {
            this.villager.setIndoors(true);
        }
        else
        {
            --this.ticksStuck;
        }
    }

    private boolean findNearestDoor()
    {
        int y = (int)this.villager.posY;
        // Integer.MAX_VALUE as a double marks "nothing found yet"
        double nearestDistance = 2.147483647E9D;

        // Scans a 16x16 area at the villager's own y only, and requires an empty block directly
        // above the candidate, where the villager sits.
        for (int x = (int)this.villager.posX - 8; (double)x < this.villager.posX + 8.0D; ++x)
        {
            for (int z = (int)this.villager.posZ - 8; (double)z < this.villager.posZ + 8.0D; ++z)
            {
                if (this.isSuitableDoor(this.villager.world, x, y, z) && this.villager.world.getBlockId(x, y + 1, z) == 0)
                {
                    // Distance to the block's corner. Strict < keeps the first candidate on ties,
                    // scanning x first and then z.
                    double distance = this.villager.distanceSq(x, y, z);

                    if (distance < nearestDistance)
                    {
                        this.doorX = x;
                        this.doorY = y;
                        this.doorZ = z;
                        nearestDistance = distance;
                    }
                }
            }
        }

        return nearestDistance < 2.147483647E9D;
    }

    /**
     * A block qualifies if it is a chest whose block entity has fewer than one viewer, any
     * WOODEN_DOOR, or a DOOR_BLOCK for which BlockBed.isOccupied(metadata) is false. Metadata is
     * read before the id check but used only in that last case.
     */
    private boolean isSuitableDoor(MediaContext world, int x, int y, int z)
    {
        int blockId = world.getBlockId(x, y, z);
        int metadata = world.getBlockMetadata(x, y, z);

        if (blockId == Blocks.CHEST.id)
        {
            DoorEntity door = (DoorEntity)world.getBlockEntity(x, y, z);

            if (door.viewers < 1)
            {
                return true;
            }
        }
        else
        {
            if (blockId == Blocks.WOODEN_DOOR.id)
            {
                return true;
            }

            if (blockId == Blocks.DOOR_BLOCK.id && !BlockBed.isOccupied(metadata))
            {
                return true;
            }
        }

        return false;
    }
}
