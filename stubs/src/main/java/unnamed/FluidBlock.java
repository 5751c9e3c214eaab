// Plain stand-in for Minecraft's fluid block class (host).
package unnamed;

public class FluidBlock
{
	/**
	 * The part of the block above the fluid's surface for this metadata: level 0 (a source) leaves 1/9 empty, each
	 * level down to 7 one ninth more; 8 and above (falling fluid) count as a source.
	 */
	public static float getFluidHeight(int metadata)
	{
		if (metadata >= 8)
		{
			metadata = 0;
		}

		return (metadata + 1) / 9.0F;
	}
}
