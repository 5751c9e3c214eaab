/*
 * Keeps a ranged mob attacking its last attacker. It moves closer until the target has been
 * visible for 20 ticks in a row while in range, then stands still, and it fires whenever the
 * cooldown is zero and the target is visible and in range. Cooldown starts at half the interval,
 * resets to the full interval after each shot, and returns to half when the goal stops.
 */
package unnamed;

public class RangedAttackGoal extends AiTask
{
    private final MobEntity mob;
    private final RangedAttacker rangedMob;
    private MobEntity target;
    private int cooldown = 0;
    private float speed;
    private int seeTime = 0;
    private int attackInterval;
    private float rangeSquared;

    public RangedAttackGoal(RangedAttacker rangedMob, float speed, int attackInterval, float range)
    {
        // The RangedAttacker must also be a MobEntity, because movement, sensing and looking all
        // go through the MobEntity view.
        if (!(rangedMob instanceof MobEntity))
        {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        else
        {
            this.rangedMob = rangedMob;
            this.mob = (MobEntity)rangedMob;
            this.speed = speed;
            this.attackInterval = attackInterval;
            // Range is stored squared so it can be compared with squared distances; a range of 10
            // gives 100.
            this.rangeSquared = range * range;
            // The first shot comes after half an interval: with an interval of 60, that is 30
            // ticks.
            this.cooldown = attackInterval / 2;
            this.setFlags(3);
        }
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
        // Calling canStart here replaces target with the current last attacker.
        return this.canStart() || !this.mob.getPathNavigation().isIdle();
    }

    @Override
    public void stop()
    {
        this.target = null;
        this.seeTime = 0;
        this.cooldown = this.attackInterval / 2;
    }

    @Override
    public void tick()
    {
        double distance = this.mob.distanceSq(this.target.posX, this.target.boundingBox.minY, this.target.posZ);
        boolean canSee = this.mob.getSensing().canSee(this.target);

        if (canSee)
        {
            ++this.seeTime;
        }
        else
        {
            this.seeTime = 0;
        }

        // For example, a target in range but seen for only 5 ticks keeps the mob moving; at 20
        // ticks the path is cleared.
        if (distance <= (double)this.rangeSquared && this.seeTime >= 20)
        {
            this.mob.getPathNavigation().clearPath();
        }
        else
        {
            this.mob.getPathNavigation().moveTo(this.target, this.speed);
        }

        this.mob.getLookHelper().lookAt(this.target, 30.0F, 30.0F);
        this.cooldown = Math.max(this.cooldown - 1, 0);

        if (this.cooldown <= 0)
        {
            // Being visible on this tick is enough to fire, even when seeTime is below 20.
            if (distance <= (double)this.rangeSquared && canSee)
            {
                this.rangedMob.rangedAttack(this.target);
                this.cooldown = this.attackInterval;
            }
        }
    }
}
