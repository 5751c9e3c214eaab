// Plain stand-in for Minecraft's Gui (host): the base of things drawn on the 2D overlay.
package unnamed;

import org.lwjgl.opengl.GL11;

public class DrawableGui
{
	/**
	 * Fills the rectangle with an ARGB colour.
	 */
	public static void drawRect(int left, int top, int right, int bottom, int color)
	{
		// Corners are used as given. The game's drawRect swaps them when left exceeds right or top
		// exceeds bottom.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2i(left, bottom);
		GL11.glVertex2i(right, bottom);
		GL11.glVertex2i(right, top);
		GL11.glVertex2i(left, top);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color)
	{
		fontRenderer.drawStringWithShadow(text, x, y, color);
	}

	public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color)
	{
		fontRenderer.drawStringWithShadow(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
	}

	/**
	 * Draws part of the bound 256x256 texture: the area at (u, v) of the given size.
	 */
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height)
	{
		float scale = 1.0F / 256.0F;
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u * scale, (v + height) * scale);
		GL11.glVertex2i(x, y + height);
		GL11.glTexCoord2f((u + width) * scale, (v + height) * scale);
		GL11.glVertex2i(x + width, y + height);
		GL11.glTexCoord2f((u + width) * scale, v * scale);
		GL11.glVertex2i(x + width, y);
		GL11.glTexCoord2f(u * scale, v * scale);
		GL11.glVertex2i(x, y);
		GL11.glEnd();
	}
}
