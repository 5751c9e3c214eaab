/*
 * With a 2% chance per call, turns the mob's gaze toward a random horizontal direction for 20 to
 * 39 ticks.
 */
package unnamed;

public class RandomLookAroundGoal extends AiTask
{
    private MobEntity mob;
    private double lookX;
    private double lookZ;
    private int lookTime = 0;

    public RandomLookAroundGoal(MobEntity mob)
    {
        this.mob = mob;
        this.setFlags(3);
    }

    @Override
    public boolean canStart()
    {
        return this.mob.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean shouldContinue()
    {
        // Uses >= 0, so a lookTime of 0 still continues; tick must take it below zero to end the
        // goal.
        return this.lookTime >= 0;
    }

    @Override
    public void start()
    {
        // A random angle gives a unit offset (cos, sin). Because tick adds it to the current
        // position at eye height, the mob keeps facing the same direction one block away even
        // while it moves.
        double angle = (Math.PI * 2D) * this.mob.getRandom().nextDouble();
        this.lookX = Math.cos(angle);
        this.lookZ = Math.sin(angle);
        this.lookTime = 20 + this.mob.getRandom().nextInt(20);
    }

    @Override
    public void tick()
    {
        --this.lookTime;
        this.mob.getLookHelper().lookAt(this.mob.posX + this.lookX, this.mob.posY + (double)this.mob.getEyeHeight(), this.mob.posZ + this.lookZ, 10.0F, (float)this.mob.getVerticalFaceSpeed());
    }
}
