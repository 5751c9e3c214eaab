/*
 * Default audio channel whose playback, buffering and format methods do nothing and report an
 * idle, error-free state, plus helpers that forward messages to a logger. The constructor takes
 * the logger from LoggerRegistry and cleanup clears it, so the log helpers must not be called
 * after cleanup. getClassName builds the label that logIf and logMessage pass along.
 */
package unnamed;

import java.util.LinkedList;

import javax.sound.sampled.AudioFormat;

public class AudioChannel  {
    protected Class channelClass;
    private EventLogger logger;
    public int flags;
    public int channelIndex;
    public ChannelCallback listener;

    public AudioChannel(int channelIndex) {
        // channelClass decides the suffix getClassName adds and starts as DefaultChannelType.
        channelClass = DefaultChannelType.class;
        listener = null;
        flags = 0;
        logger = LoggerRegistry.getLogger();
        this.channelIndex = channelIndex;
    }

    public void cleanup() {
        logger = null;
    }

    public boolean isQueueAcceptable(LinkedList queue) {
        return true;
    }

    public boolean isDataWritable(byte[] data) {
        return false;
    }

    public int write(byte[] bytes) {
        return 1;
    }

    public int getBufferedBytes() {
        return 0;
    }

    public float getDuration() {
        // A negative value means no duration is reported.
        return -1f;
    }

    public boolean hasMoreData() {
        return false;
    }

    public void setFormat(AudioFormat audioFormat) {
    }

    public void flush() {
    }

    public void close() {
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void rewind() {
    }

    public boolean hasError() {
        return false;
    }

    public String getClassName() {
        // For example, a suffix of "Stream" gives "ChannelStream".
        String classNameSuffix = LoggerRegistry.getChannelTypeName(channelClass);
        // the silent placeholder type adds no suffix
        if (classNameSuffix.equals("No Sound")) {
            return "Channel";
        } else {
            return "Channel" + classNameSuffix;
        }
    }

    protected void logDebug(String message) {
        logger.debug(message, 0);
    }

    protected void logError(String message) {
        logger.error(message, 0);
    }

    protected boolean logIf(boolean value, String message) {
        return logger.check(value, getClassName(), message, 0);
    }

    protected void logMessage(String message) {
        logger.log(getClassName(), message, 0);
    }

    protected void logException(Exception e) {
        // Unlike the other helpers, this passes 1 rather than 0 as the last argument.
        logger.printException(e, 1);
    }
}
