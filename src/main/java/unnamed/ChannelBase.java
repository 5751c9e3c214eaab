package unnamed;

/**
 * Base node that reports no format, device or status, cannot seek, and ignores gain changes.
 */
public abstract class ChannelBase extends AbstractMediaNode implements MediaListener {

    public ChannelBase(MediaContext context) {
        super(context);
    }

    @Override
    protected void onGainChanged(float gain) {
    }

    @Override
    protected String getFormatName() {
        return "none";
    }

    @Override
    protected String getDeviceName() {
        return "none";
    }

    @Override
    protected String getStatus() {
        return "none";
    }

    @Override
    public int getPreferredBufferMs() {
        return 120;
    }

    @Override
    protected boolean isSeekable() {
        return false;
    }
}
