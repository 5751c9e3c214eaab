// Plain stand-in for Minecraft's bounding-box pool (host): hands out new boxes.
package unnamed;

public class BoundingBoxes
{
	private static final BoundingBoxes SHARED = new BoundingBoxes();

	public static BoundingBoxes shared()
	{
		return SHARED;
	}

	public AxisAlignedBB create(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/**
	 * Nothing is pooled, so there is nothing to hand back.
	 */
	public void clear()
	{
	}
}
