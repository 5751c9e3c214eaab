// Small working replacement for the sound library's settings registry (outside code): the shared logger and channel type names.
package unnamed;

public class LoggerRegistry
{
	private static final EventLogger logger = new EventLogger();

	public static EventLogger getLogger()
	{
		return logger;
	}

	/**
	 * "No Sound" for the default (silent) channel type, else the type's simple class name.
	 */
	public static String getChannelTypeName(Class type)
	{
		return type == DefaultChannelType.class ? "No Sound" : type.getSimpleName();
	}
}
