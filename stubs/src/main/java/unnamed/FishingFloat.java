// Plain stand-in for Minecraft's fishing float (host): it lies where it was cast and dips (moves down) when a fish bites.
package unnamed;

public class FishingFloat extends Entity
{
	public FishingFloat(MediaContext world)
	{
		super(world);
		this.width = 0.25F;
		this.height = 0.25F;
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		this.motionY = this.rand.nextInt(200) == 0 ? -0.2D : 0.0D;
	}
}
