// Plain stand-in for Minecraft's crash-report position formatter (host).
package unnamed;

import java.util.Locale;

public class CoordinateFormatter
{
	/**
	 * A block position, e.g. "(1, 2, 3)".
	 */
	public static String format(int x, int y, int z)
	{
		return "(" + x + ", " + y + ", " + z + ")";
	}

	/**
	 * An exact position with two decimals, e.g. "(1.50, 2.00, 3.00)".
	 */
	public static String format(double x, double y, double z)
	{
		return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", x, y, z);
	}
}
