// Plain stand-in for Minecraft's ray-trace hit (host): the block or entity a ray met.
package unnamed;

public class Vec3
{
	public int x;
	public int y;
	public int z;
	public int side;
	public HitResult hitVec;
	public Entity entity;

	public Vec3(int x, int y, int z, int side, HitResult hitVec)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
		this.hitVec = hitVec;
	}

	public Vec3(Entity entity)
	{
		this.entity = entity;
		this.hitVec = new HitResult(entity.posX, entity.posY, entity.posZ);
	}
}
