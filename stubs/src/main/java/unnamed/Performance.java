// Small working replacement for the performance helper (outside code): never throttled.
package unnamed;

public class Performance
{
	public static boolean isThrottled()
	{
		return false;
	}

	public static boolean isFocused()
	{
		return true;
	}
}
