// Plain stand-in for Minecraft's dropped item entity (host).
package unnamed;

public class ItemEntity extends Entity
{
	public BlockInfo stack;

	public ItemEntity(MediaContext world, double x, double y, double z, BlockInfo stack)
	{
		super(world);
		this.width = 0.25F;
		this.height = 0.25F;
		this.stack = stack;
		this.setPosition(x, y, z);
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		// Just gravity and drag; Minecraft's dropped items also despawn.
		this.motionY -= 0.04D;
		this.move(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.98D;
		this.motionY *= 0.98D;
		this.motionZ *= 0.98D;
	}
}
