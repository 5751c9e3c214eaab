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
	/** How bright places open to the sky are drawn (1 by day, less at night and in rain); the world renderer sets it. */
	public static float skyBrightness = 1.0F;
	/** The least brightness of any face: the game's gamma setting; the world renderer sets it. */
	public static float gamma;
	private final ChunkCache cache;

	public BlockRenderer(ChunkCache cache)
	{
		this.cache = cache;
	}

	/**
	 * Draws the faces not covered by the same block or by a solid neighbour drawn at least as opaque, textured with the
	 * block's tile of the terrain image and lit by the light in front of the face; true when a face
	 * was drawn. How opaque a block is drawn is the client's answer (XRay, CaveFinder).
	 */
	public boolean renderBlock(Blocks block, int x, int y, int z)
	{
		float opacity = Client.getXRayManager().getBlockOpacity(block);
		if (opacity <= 0.0F)
			return false;
		Tessellator tessellator = Tessellator.instance;
		double u = (block.textureIndex & 15) / 16.0D;
		double v = (block.textureIndex >> 4) / 16.0D;
		double[] us = { u, u, u + 0.0625D, u + 0.0625D };
		double[] vs = { v, v + 0.0625D, v + 0.0625D, v };
		boolean drawn = false;
		// Every block is drawn as a full cube, whatever its render type, unlike the game.
		for (float[] face : FACES)
		{
			int frontX = x + (int)face[0];
			int frontY = y + (int)face[1];
			int frontZ = z + (int)face[2];
			Blocks neighbour = Blocks.byId[this.cache.getBlockId(frontX, frontY, frontZ)];
			if (neighbour == block || neighbour != null && neighbour.material.isSolid() && Client.getXRayManager().getBlockOpacity(neighbour) >= opacity)
				continue;
			float light = face[3] * Math.max(Math.max(this.cache.getLightValue(frontX, frontY, frontZ) / 15.0F * skyBrightness, gamma), 0.2F);
			tessellator.setColor(light, light, light, opacity);
			for (int corner = 0; corner < 4; corner++)
				tessellator.addVertexWithUV(x + face[4 + corner * 3], y + face[5 + corner * 3], z + face[6 + corner * 3], us[corner], vs[corner]);
			drawn = true;
		}
		return drawn;
	}
}
