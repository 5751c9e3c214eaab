// Plain stand-in for Minecraft's statistic (host).
package unnamed;

public class Stat
{
	/** Whether the statistic is independent (kept by the client). */
	public boolean m;
}
