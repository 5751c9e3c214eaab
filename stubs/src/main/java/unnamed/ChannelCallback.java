// Small working replacement for the sound library's channel listener type (outside code).
package unnamed;

public interface ChannelCallback
{
}
