// Small working replacement for the sound library's default channel type (outside code): the silent type, named "No Sound".
package unnamed;

public class DefaultChannelType
{
}
