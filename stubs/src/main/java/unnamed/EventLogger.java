// Small working replacement for the sound library's logger (outside code): prints each message.
package unnamed;

public class EventLogger
{
	private static String indent(int indent)
	{
		return "    ".repeat(Math.max(0, indent));
	}

	public void debug(String message, int indent)
	{
		System.out.println(indent(indent) + message);
	}

	public void error(String message, int indent)
	{
		System.err.println(indent(indent) + message);
	}

	/**
	 * Prints the message under the title when value is true; returns value.
	 */
	public boolean check(boolean value, String title, String message, int indent)
	{
		if (value)
		{
			System.err.println(indent(indent) + title + ": " + message);
		}

		return value;
	}

	public void log(String title, String message, int indent)
	{
		System.out.println(indent(indent) + title + ": " + message);
	}

	public void printException(Exception e, int indent)
	{
		System.err.println(indent(indent) + e);
		e.printStackTrace();
	}
}
