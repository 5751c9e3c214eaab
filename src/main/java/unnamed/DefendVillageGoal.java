/*
 * Lets an Animal with a negative getAge() occasionally pick the nearest other such Animal that is
 * not aggressive, and chase it for up to 1000 ticks, or else wander to random nearby positions.
 * canStart does the scan and stores the target. start marks the mob aggressive only when a target
 * was found and arms the countdown. tick counts down and steers, and stop clears aggression and
 * the target.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class DefendVillageGoal extends AiTask
{
    private Animal golem;
    private MobEntity target;
    private float speed;
    private int cooldown;

    public DefendVillageGoal(Animal golem, float speed)
    {
        this.golem = golem;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        // Only mobs with a negative age qualify; the random check below then gives about a 1 in
        // 400 chance per call.
        if (this.golem.getAge() >= 0)
        {
            return false;
        }
        else if (this.golem.getRandom().nextInt(400) != 0)
        {
            return false;
        }
        else
        {
            // The box grows by 6 horizontally and 3 vertically on each side. The list can include
            // this mob itself, which the loop skips.
            List nearby = ((Animal)this.golem).world.getEntitiesWithinAABB(Animal.class, ((Animal)this.golem).boundingBox.expand(6.0D, 3.0D, 6.0D));
            double nearestDistance = Double.MAX_VALUE;
            Iterator iterator = nearby.iterator();

            while (iterator.hasNext())
            {
                Animal other = (Animal)iterator.next();

                if (other != this.golem && !other.isAggressive() && other.getAge() < 0)
                {
                    double distance = other.getDistanceSq((Entity)this.golem);

                    // Uses <= so that when two squared distances are equal, the later entry in the
                    // list wins.
                    if (distance <= nearestDistance)
                    {
                        nearestDistance = distance;
                        this.target = other;
                    }
                }
            }

            // With no target, the goal still starts if RandomPosition.findPosition(golem, 16, 3)
            // returns a position. That result is discarded here, and tick searches again.
            if (this.target == null && RandomPosition.findPosition(this.golem, 16, 3) == null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    @Override
    public boolean shouldContinue()
    {
        return this.cooldown > 0;
    }

    @Override
    public void start()
    {
        if (this.target != null)
        {
            this.golem.setAggressive(true);
        }

        // 1000 ticks of activity; shouldContinue ends the goal once tick has counted this down to
        // zero.
        this.cooldown = 1000;
    }

    @Override
    public void stop()
    {
        this.golem.setAggressive(false);
        this.target = null;
    }

    @Override
    public void tick()
    {
        --this.cooldown;
        HitResult position;

        if (this.target != null)
        {
            // Repaths only when farther than 2 blocks (squared distance 4), so the mob stops
            // pressing toward a target beside it.
            if (this.golem.getDistanceSq((Entity)this.target) > 4.0D)
            {
                this.golem.getPathNavigation().moveTo(this.target, this.speed);
            }
        }
        else if (this.golem.getPathNavigation().isIdle())
        {
            position = RandomPosition.findPosition(this.golem, 16, 3);

            if (position == null)
            {
                return;
            }

            this.golem.getPathNavigation().moveTo(position.x, position.y, position.z, this.speed);
        }
    }
}
