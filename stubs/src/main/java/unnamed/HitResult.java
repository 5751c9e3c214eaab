// Plain stand-in for Minecraft's three-component vector (host).
package unnamed;

public class HitResult
{
	public double x;
	public double y;
	public double z;

	public HitResult(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public HitResult addVector(double x, double y, double z)
	{
		return new HitResult(this.x + x, this.y + y, this.z + z);
	}

	public void rotatePitch(float angle)
	{
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double newY = this.y * cos + this.z * sin;
		double newZ = this.z * cos - this.y * sin;
		this.y = newY;
		this.z = newZ;
	}

	public void rotateYaw(float angle)
	{
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double newX = this.x * cos + this.z * sin;
		double newZ = this.z * cos - this.x * sin;
		this.x = newX;
		this.z = newZ;
	}
}
