// Plain stand-in for Minecraft's axis-aligned bounding box (host).
package unnamed;

public class AxisAlignedBB
{
	public double minX;
	public double minY;
	public double minZ;
	public double maxX;
	public double maxY;
	public double maxZ;

	/**
	 * Boxes are made directly with new here, whereas Minecraft hands most of its boxes out from a
	 * pool of reused ones.
	 */
	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.setBounds(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		return this;
	}

	public void setBB(AxisAlignedBB box)
	{
		this.setBounds(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
	}

	public AxisAlignedBB copy()
	{
		return new AxisAlignedBB(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ);
	}

	public AxisAlignedBB offset(double x, double y, double z)
	{
		return this.setBounds(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	/**
	 * A new box grown by the given amounts on both sides.
	 */
	public AxisAlignedBB expand(double x, double y, double z)
	{
		return new AxisAlignedBB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	/**
	 * A new box stretched in the direction of the movement.
	 */
	public AxisAlignedBB addCoord(double x, double y, double z)
	{
		return new AxisAlignedBB(this.minX + Math.min(x, 0), this.minY + Math.min(y, 0), this.minZ + Math.min(z, 0), this.maxX + Math.max(x, 0), this.maxY + Math.max(y, 0), this.maxZ + Math.max(z, 0));
	}

	public boolean intersectsWith(AxisAlignedBB box)
	{
		return box.maxX > this.minX && box.minX < this.maxX && box.maxY > this.minY && box.minY < this.maxY && box.maxZ > this.minZ && box.minZ < this.maxZ;
	}

	public double calculateXOffset(AxisAlignedBB box, double dx)
	{
		if (box.maxY <= this.minY || box.minY >= this.maxY || box.maxZ <= this.minZ || box.minZ >= this.maxZ)
			return dx;
		if (dx > 0.0D && box.maxX <= this.minX)
			return Math.min(dx, this.minX - box.maxX);
		if (dx < 0.0D && box.minX >= this.maxX)
			return Math.max(dx, this.maxX - box.minX);
		return dx;
	}

	public double calculateYOffset(AxisAlignedBB box, double dy)
	{
		if (box.maxX <= this.minX || box.minX >= this.maxX || box.maxZ <= this.minZ || box.minZ >= this.maxZ)
			return dy;
		if (dy > 0.0D && box.maxY <= this.minY)
			return Math.min(dy, this.minY - box.maxY);
		if (dy < 0.0D && box.minY >= this.maxY)
			return Math.max(dy, this.maxY - box.minY);
		return dy;
	}

	public double calculateZOffset(AxisAlignedBB box, double dz)
	{
		if (box.maxX <= this.minX || box.minX >= this.maxX || box.maxY <= this.minY || box.minY >= this.maxY)
			return dz;
		if (dz > 0.0D && box.maxZ <= this.minZ)
			return Math.min(dz, this.minZ - box.maxZ);
		if (dz < 0.0D && box.minZ >= this.maxZ)
			return Math.max(dz, this.maxZ - box.minZ);
		return dz;
	}
}
