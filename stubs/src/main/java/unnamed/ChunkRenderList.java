// Plain stand-in for Minecraft's render list of the world renderer (host): the chunks waiting for a rebuild.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChunkRenderList
{
	/** The chunks waiting for a rebuild; the scheduler nulls out the ones it takes. */
	public List<Object> chunks = new ArrayList<Object>();
	/** Whether chunks close to the viewer may be rebuilt in full at once. */
	public boolean rebuildNear = true;
	private double viewerX;
	private double viewerY;
	private double viewerZ;

	public boolean canRebuild()
	{
		return this.rebuildNear;
	}

	/**
	 * True when the viewer has moved since the last call.
	 */
	public boolean isInView(MobEntity viewer)
	{
		boolean moved = viewer.posX != this.viewerX || viewer.posY != this.viewerY || viewer.posZ != this.viewerZ;
		this.viewerX = viewer.posX;
		this.viewerY = viewer.posY;
		this.viewerZ = viewer.posZ;
		return moved;
	}
}
