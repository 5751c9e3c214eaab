// Plain stand-in for Minecraft's path navigator (host).
package unnamed;

/**
 * A path is a straight walk to its point: each update hands the point to the mob's move helper,
 * until the mob stands within its own width of it (horizontally), or has not moved for 20
 * updates (stuck at a wall).
 */
public class PathNavigation
{
	private final MobEntity mob;
	private final MediaContext world;
	private final float range;
	private PathEntity path;
	private float speed;
	private boolean avoidsSun;
	/**
	 * avoidsWater and canBreakDoors are only stored here; Minecraft's navigator hands them to its
	 * path finder.
	 */
	private boolean avoidsWater;
	private boolean canBreakDoors;
	private int stuckTicks;
	private double lastX;
	private double lastZ;

	public PathNavigation(MobEntity mob, MediaContext world, float range)
	{
		this.mob = mob;
		this.world = world;
		this.range = range;
	}

	/**
	 * A path to the point, or null when it lies beyond the navigator's range or over no ground,
	 * or when the mob avoids the sun, stands in shade and the point is under the open sky.
	 */
	public PathEntity findPath(double x, double y, double z)
	{
		int groundY = MathHelper.floor(y);
		while (groundY >= 0 && !this.world.isSolidAt(MathHelper.floor(x), groundY, MathHelper.floor(z)))
			groundY--;
		if (groundY < 0)
			return null;
		if (this.avoidsSun && this.world.getBlockLightValue(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ)) < 15 && this.world.getBlockLightValue(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z)) == 15)
			return null;
		return this.mob.distanceSq(x, y, z) > (double)(this.range * this.range) ? null : new PathEntity(x, y, z);
	}

	public PathEntity getPathToEntity(Entity entity)
	{
		return this.findPath(entity.posX, entity.boundingBox.minY, entity.posZ);
	}

	public boolean moveTo(double x, double y, double z, float speed)
	{
		return this.moveTo(this.findPath(x, y, z), speed);
	}

	public boolean moveTo(Entity entity, float speed)
	{
		return this.moveTo(this.getPathToEntity(entity), speed);
	}

	public boolean moveTo(PathEntity path, float speed)
	{
		this.path = path;
		this.speed = speed;
		this.stuckTicks = 0;
		return path != null;
	}

	public void clearPath()
	{
		this.path = null;
	}

	/**
	 * True when there is no path to follow.
	 */
	public boolean isIdle()
	{
		return this.path == null;
	}

	public void updateNavigation()
	{
		if (this.path == null)
			return;
		this.stuckTicks = Math.abs(this.mob.posX - this.lastX) + Math.abs(this.mob.posZ - this.lastZ) < 0.01D ? this.stuckTicks + 1 : 0;
		this.lastX = this.mob.posX;
		this.lastZ = this.mob.posZ;
		double dx = this.path.x - this.mob.posX;
		double dz = this.path.z - this.mob.posZ;
		if (dx * dx + dz * dz < (double)(this.mob.width * this.mob.width) || this.stuckTicks > 20)
			this.path = null;
		else
			this.mob.getMoveHelper().setMoveTo(this.path.x, this.path.y, this.path.z, this.speed);
	}

	public void setAvoidsSun(boolean avoidsSun)
	{
		this.avoidsSun = avoidsSun;
	}

	public boolean getAvoidsWater()
	{
		return this.avoidsWater;
	}

	public void setAvoidsWater(boolean avoidsWater)
	{
		this.avoidsWater = avoidsWater;
	}

	public void setCanBreakDoors(boolean canBreakDoors)
	{
		this.canBreakDoors = canBreakDoors;
	}

	/**
	 * True when the mob's paths may lead through doors, which its door goals then open.
	 */
	public boolean getCanBreakDoors()
	{
		return this.canBreakDoors;
	}
}
