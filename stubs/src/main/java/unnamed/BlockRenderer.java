// Plain stand-in for Minecraft's block renderer (host): draws each block as a textured, shaded cube through the Tessellator.
package unnamed;

public class BlockRenderer
{
	/**
	 * Per face: the neighbour's offset, the shade, then the four corners, counter-clockwise seen from outside.
	 */
	private static final float[][] FACES = {
		{ 0, -1, 0, 0.5F, 0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1 },
		{ 0, 1, 0, 1.0F, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0 },
		{ 0, 0, -1, 0.8F, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0 },
		{ 0, 0, 1, 0.8F, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1 },
		{ -1, 0, 0, 0.6F, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1 },
		{ 1, 0, 0, 0.6F, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1 }
	};
	private final ChunkCache cache;

	public BlockRenderer(ChunkCache cache)
	{
		this.cache = cache;
	}

	/**
	 * Draws the faces not covered by a solid neighbour, textured with the block's tile of the
	 * terrain image; true when a face was drawn.
	 */
	public boolean renderBlock(Blocks block, int x, int y, int z)
	{
		Tessellator tessellator = Tessellator.instance;
		double u = (block.textureIndex & 15) / 16.0D;
		double v = (block.textureIndex >> 4) / 16.0D;
		double[] us = { u, u, u + 0.0625D, u + 0.0625D };
		double[] vs = { v, v + 0.0625D, v + 0.0625D, v };
		boolean drawn = false;
		for (float[] face : FACES)
		{
			Blocks neighbour = Blocks.byId[this.cache.getBlockId(x + (int)face[0], y + (int)face[1], z + (int)face[2])];
			if (neighbour != null && neighbour.material.isSolid())
				continue;
			tessellator.setColor(face[3], face[3], face[3]);
			for (int corner = 0; corner < 4; corner++)
				tessellator.addVertexWithUV(x + face[4 + corner * 3], y + face[5 + corner * 3], z + face[6 + corner * 3], us[corner], vs[corner]);
			drawn = true;
		}
		return drawn;
	}
}
