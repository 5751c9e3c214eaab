// Plain stand-in for Minecraft's path (host): here a straight walk to one point.
package unnamed;

public class PathEntity
{
	public final double x;
	public final double y;
	public final double z;

	public PathEntity(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
