// Plain stand-in for Minecraft's vector pool (host): hands out new vectors.
package unnamed;

public class VecPool
{
	public HitResult getVec(double x, double y, double z)
	{
		return new HitResult(x, y, z);
	}

	/**
	 * Nothing is pooled, so there is nothing to hand back.
	 */
	public void clear()
	{
	}
}
