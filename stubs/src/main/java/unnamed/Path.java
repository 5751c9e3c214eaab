// Plain stand-in for Minecraft's village (host): its doors, and the villagers near them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Path
{
	/**
	 * How far from its nearest door a position still belongs to the village.
	 */
	static final int REACH = 32;
	private final MediaContext world;
	private final List<PathNode> doors = new ArrayList<PathNode>();

	public Path(MediaContext world)
	{
		this.world = world;
	}

	public List<PathNode> getPathPoints()
	{
		return this.doors;
	}

	/**
	 * A village with no door left is gone.
	 */
	public boolean isValid()
	{
		return !this.doors.isEmpty();
	}

	public int getDoorCount()
	{
		return this.doors.size();
	}

	/**
	 * The number of villagers within reach of a door.
	 */
	public int getPopulation()
	{
		int population = 0;
		// Counts every Animal near a door; Minecraft's village counts only villagers around its
		// centre.
		for (Entity entity : this.world.loadedEntities)
		{
			int x = MathHelper.floor(entity.posX), y = MathHelper.floor(entity.posY), z = MathHelper.floor(entity.posZ);
			PathNode door = this.getPointNear(x, y, z);
			if (entity instanceof Animal && door != null && door.distanceSqTo(x, y, z) <= REACH * REACH)
				population++;
		}
		return population;
	}

	/**
	 * The nearest door, or null without doors.
	 */
	public PathNode getPointNear(int x, int y, int z)
	{
		PathNode nearest = null;
		for (PathNode door : this.doors)
		{
			if (nearest == null || door.distanceSqTo(x, y, z) < nearest.distanceSqTo(x, y, z))
				nearest = door;
		}
		return nearest;
	}

	/**
	 * The door in that very block, or null.
	 */
	public PathNode getPointAt(int x, int y, int z)
	{
		for (PathNode door : this.doors)
		{
			if (door.x == x && door.y == y && door.z == z)
				return door;
		}
		return null;
	}
}
