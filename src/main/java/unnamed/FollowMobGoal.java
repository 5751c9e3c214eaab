/*
 * Chases the mob's last attacker and hits it in melee. tick looks at the target, paths toward it
 * at a speed chosen by distance, and attacks when within reach, with a 20-tick cooldown between
 * hits. The goal ends when the target dies or moves beyond 15 blocks, or when the path is idle and
 * no attacker remains.
 */
package unnamed;

public class FollowMobGoal extends AiTask
{
    MediaContext world;
    MobEntity mob;
    MobEntity target;
    int cooldown = 0;

    public FollowMobGoal(MobEntity mob)
    {
        this.mob = mob;
        this.world = mob.world;
        this.setFlags(3);
    }

    @Override
    public boolean canStart()
    {
        MobEntity attackTarget = this.mob.getLastAttacker();

        if (attackTarget == null)
        {
            return false;
        }
        else
        {
            this.target = attackTarget;
            return true;
        }
    }

    @Override
    public boolean shouldContinue()
    {
        if (!this.target.isAlive())
        {
            return false;
        }
        else if (this.mob.getDistanceSq((Entity)this.target) > 225.0D)
        {
            return false;
        }
        else
        {
            // Calling canStart here also replaces target with the current last attacker.
            return !this.mob.getPathNavigation().isIdle() || this.canStart();
        }
    }
    
    @Override
    public void stop()
    {
        this.target = null;
        this.mob.getPathNavigation().clearPath();
    }

    @Override
    public void tick()
    {
        this.mob.getLookHelper().lookAt(this.target, 30.0F, 30.0F);
        // Reach is twice the mob's width, squared; a width of 0.6 gives 1.2 * 1.2 = 1.44.
        double reachSq = (double)(((MobEntity)this.mob).width * 2.0F * (((MobEntity)this.mob).width * 2.0F));
        double distance = this.mob.distanceSq(this.target.posX, ((MobEntity)this.target).boundingBox.minY, this.target.posZ);
        float moveSpeed = 0.23F;

        // Distance is measured to the target's feet. Between reach and 4 blocks the speed is 0.4,
        // within 15 blocks it is 0.18, and beyond that 0.23.
        if (distance > reachSq && distance < 16.0D)
        {
            moveSpeed = 0.4F;
        }
        else if (distance < 225.0D)
        {
            moveSpeed = 0.18F;
        }

        this.mob.getPathNavigation().moveTo(this.target, moveSpeed);
        // The cooldown counts down every tick, even out of reach, and never goes below zero, so
        // the first hit after closing in can land at once.
        this.cooldown = Math.max(this.cooldown - 1, 0);

        if (distance <= reachSq)
        {
            if (this.cooldown <= 0)
            {
                this.cooldown = 20;
                this.mob.attackEntityAsMob(this.target);
            }
        }
    }
}
