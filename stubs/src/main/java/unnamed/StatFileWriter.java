// Plain stand-in for Minecraft's StatFileWriter (host): the player's statistics.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StatFileWriter
{
	public Map<Stat, Integer> counts = new HashMap<Stat, Integer>();

	public void triggerAchievement(Stat stat, int amount)
	{
		this.counts.merge(stat, amount, Integer::sum);
	}
}
