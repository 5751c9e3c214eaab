// Plain stand-in for Minecraft's village list of a world (host), the world's pathFinder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathFinder
{
	public final List<Path> villages = new ArrayList<Path>();

	/**
	 * The village with the door nearest to the position, when that door is within the village's
	 * reach plus radius; else null.
	 */
	public Path findPath(int x, int y, int z, int radius)
	{
		Path found = null;
		int foundDistance = 0;
		for (Path village : this.villages)
		{
			PathNode door = village.getPointNear(x, y, z);
			if (door == null)
				continue;
			// Minecraft's village search measures to each centre.
			int distance = door.distanceSqTo(x, y, z);
			if (distance <= (Path.REACH + radius) * (Path.REACH + radius) && (found == null || distance < foundDistance))
			{
				found = village;
				foundDistance = distance;
			}
		}
		return found;
	}
}
