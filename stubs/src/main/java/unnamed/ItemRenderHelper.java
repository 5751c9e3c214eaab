// Plain stand-in for Minecraft's RenderItem and its base Render (host): draws an item stack in the GUI, and a box.
package unnamed;

public class ItemRenderHelper
{
	/**
	 * Draws the stack's item id in the 16x16 square at (x, y).
	 */
	public void renderItem(ItemRenderHelper renderer, FontRenderer fontRenderer, BlockInfo stack, int x, int y)
	{
		// The game draws the item's icon here; this stub draws only its id.
		String id = String.valueOf(stack.itemId);
		fontRenderer.drawStringWithShadow(id, x + 8 - fontRenderer.getStringWidth(id) / 2, y + 4, 0xFFFFFF);
	}

	/**
	 * Draws the six faces of the box. Corner bits: 1 is max x, 2 max y, 4 max z.
	 */
	public static void renderBounds(AxisAlignedBB box)
	{
		int[] faces = {0, 1, 3, 2, 4, 6, 7, 5, 0, 2, 6, 4, 1, 5, 7, 3, 0, 4, 5, 1, 2, 3, 7, 6};
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();

		for (int corner : faces)
		{
			tessellator.addVertex((corner & 1) == 0 ? box.minX : box.maxX, (corner & 2) == 0 ? box.minY : box.maxY, (corner & 4) == 0 ? box.minZ : box.maxZ);
		}

		tessellator.draw();
	}
}
