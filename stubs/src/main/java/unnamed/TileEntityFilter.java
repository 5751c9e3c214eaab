// Plain stand-in for Minecraft's block-entity renderer dispatcher (host): which block entities are drawn on their own.
package unnamed;

public class TileEntityFilter
{
	public static final TileEntityFilter instance = new TileEntityFilter();

	/**
	 * Every block entity is drawn on its own.
	 */
	public boolean isRenderable(GoEvent tileEntity)
	{
		// Any block entity counts here. Minecraft needs a special renderer for it.
		return tileEntity != null;
	}
}
