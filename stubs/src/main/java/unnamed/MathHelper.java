// Plain stand-in for Minecraft's math helper (host).
package unnamed;

public class MathHelper
{
	public static int floor(double value)
	{
		return (int)Math.floor(value);
	}

	public static int ceil(float value)
	{
		return (int)Math.ceil(value);
	}

	public static float sqrt(double value)
	{
		return (float)Math.sqrt(value);
	}

	public static float sin(float value)
	{
		// Exact; Minecraft's sin and cos read a 65536-entry table, differing slightly.
		return (float)Math.sin(value);
	}

	public static float cos(float value)
	{
		return (float)Math.cos(value);
	}

	/**
	 * The angle brought into -180 (inclusive) to 180 (exclusive).
	 */
	public static float wrapAngle(float angle)
	{
		angle %= 360.0F;
		if (angle >= 180.0F)
			angle -= 360.0F;
		if (angle < -180.0F)
			angle += 360.0F;
		return angle;
	}

	public static double wrapAngleTo180(double angle)
	{
		angle %= 360.0D;
		if (angle >= 180.0D)
			angle -= 360.0D;
		if (angle < -180.0D)
			angle += 360.0D;
		return angle;
	}
}
