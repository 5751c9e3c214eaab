// Plain stand-in for Minecraft's StatList (host): the statistics.
package unnamed;

public class StatList
{
	public static Stat joinMultiplayer = new Stat();
}
