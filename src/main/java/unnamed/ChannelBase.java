/*
 * Media node that also implements Breeder and makes its hooks inert: falling does nothing, the
 * three sound lookups return "none", the talk interval is fixed at 120, and the node never
 * despawns.
 */
package unnamed;

public abstract class ChannelBase extends AbstractMediaNode implements Breeder {

    public ChannelBase(MediaContext context) {
        super(context);
    }

    @Override
    protected void fall(float gain) {
    }

    @Override
    protected String getLivingSound() {
        return "none";
    }

    @Override
    protected String getHurtSound() {
        return "none";
    }

    @Override
    protected String getDeathSound() {
        return "none";
    }

    @Override
    public int getTalkInterval() {
        return 120;
    }

    @Override
    protected boolean canDespawn() {
        return false;
    }
}
