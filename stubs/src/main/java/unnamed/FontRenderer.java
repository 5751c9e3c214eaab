// Plain stand-in for Minecraft's FontRenderer (host): draws text plainly with a glyph texture rendered by java.awt.
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class FontRenderer
{
	public int fontHeight = 9;
	private final TextureManager textureManager;
	private final BufferedImage glyphs = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
	private final int[] charWidth = new int[256];
	private int textureId = -1;

	/**
	 * Renders characters 0-255 into a 16x16 grid of 16-pixel cells, drawn at half size. The texture is uploaded on the first draw.
	 */
	public FontRenderer(TextureManager textureManager)
	{
		this.textureManager = textureManager;
		Graphics2D graphics = this.glyphs.createGraphics();
		graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		graphics.setColor(Color.WHITE);
		FontMetrics metrics = graphics.getFontMetrics();

		for (char c = 32; c < 256; c++)
		{
			graphics.setClip(c % 16 * 16, c / 16 * 16, 16, 16);
			graphics.drawString(String.valueOf(c), c % 16 * 16, c / 16 * 16 + 13);
			this.charWidth[c] = (metrics.charWidth(c) + 1) / 2;
		}

		graphics.dispose();
	}

	public int drawString(String text, int x, int y, int color)
	{
		return this.draw(text, x, y, color, false);
	}

	public int drawStringWithShadow(String text, int x, int y, int color)
	{
		this.draw(text, x + 1, y + 1, color, true);
		return this.draw(text, x, y, color, false);
	}

	/**
	 * Draws the text in the colour (ARGB; no alpha means opaque); a colour code (section sign and 0-9, a-f) switches colour, r restores it. Returns the x after the text.
	 */
	private int draw(String text, int x, int y, int color, boolean shadow)
	{
		if ((color & 0xFC000000) == 0)
		{
			color |= 0xFF000000;
		}

		if (this.textureId < 0)
		{
			this.textureId = this.textureManager.allocateTexture(this.glyphs);
		}

		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.textureManager.bindTexture(this.textureId);
		this.setColor(color, shadow);
		GL11.glBegin(GL11.GL_QUADS);

		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);

			if (c == '\u00a7' && i + 1 < text.length())
			{
				int code = "0123456789abcdef".indexOf(Character.toLowerCase(text.charAt(++i)));

				if (code >= 0)
				{
					int rgb = code == 6 ? 0xFFAA00 : (code >> 3 & 1) * 0x555555 + (code >> 2 & 1) * 0xAA0000 + (code >> 1 & 1) * 0xAA00 + (code & 1) * 0xAA;
					this.setColor(color & 0xFF000000 | rgb, shadow);
				}
				else if (Character.toLowerCase(text.charAt(i)) == 'r')
				{
					this.setColor(color, shadow);
				}

				continue;
			}

			// Minecraft draws characters above 255 from Unicode glyph pages; here they show as a
			// question mark.
			if (c >= 256)
			{
				c = '?';
			}

			float u = c % 16 / 16.0F;
			float v = c / 16 / 16.0F;
			GL11.glTexCoord2f(u, v + 0.0625F);
			GL11.glVertex2i(x, y + 8);
			GL11.glTexCoord2f(u + 0.0625F, v + 0.0625F);
			GL11.glVertex2i(x + 8, y + 8);
			GL11.glTexCoord2f(u + 0.0625F, v);
			GL11.glVertex2i(x + 8, y);
			GL11.glTexCoord2f(u, v);
			GL11.glVertex2i(x, y);
			x += this.charWidth[c];
		}

		GL11.glEnd();
		GL11.glPopAttrib();
		return x;
	}

	/**
	 * The shadow is the colour at a quarter of its brightness.
	 */
	private void setColor(int color, boolean shadow)
	{
		if (shadow)
		{
			color = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
		}

		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
	}

	/**
	 * The width in pixels; colour codes take no room.
	 */
	public int getStringWidth(String text)
	{
		int width = 0;

		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);

			if (c == '\u00a7')
			{
				i++;
			}
			else
			{
				width += this.charWidth[c < 256 ? c : '?'];
			}
		}

		return width;
	}

	public String trimStringToWidth(String text, int width)
	{
		return this.trimStringToWidth(text, width, false);
	}

	/**
	 * The longest start of the text (or end, if reverse) that fits in the width.
	 */
	public String trimStringToWidth(String text, int width, boolean reverse)
	{
		if (reverse)
		{
			int start = text.length();

			while (start > 0 && this.getStringWidth(text.substring(start - 1)) <= width)
			{
				start--;
			}

			return text.substring(start);
		}

		int end = 0;

		while (end < text.length() && this.getStringWidth(text.substring(0, end + 1)) <= width)
		{
			end++;
		}

		return text.substring(0, end);
	}

	/**
	 * Splits the text into lines that fit in the width, at spaces where it can and at line breaks.
	 */
	public List wrapText(String text, int width)
	{
		List lines = new ArrayList();

		for (String paragraph : text.split("\n"))
		{
			String line = "";

			for (String word : paragraph.split(" "))
			{
				String joined = line.isEmpty() ? word : line + " " + word;

				if (this.getStringWidth(joined) <= width)
				{
					line = joined;
					continue;
				}

				if (!line.isEmpty())
				{
					lines.add(line);
				}

				while (this.getStringWidth(word) > width && width > 0)
				{
					String part = this.trimStringToWidth(word, width);
					lines.add(part);
					word = word.substring(Math.max(1, part.length()));
				}

				line = word;
			}

			lines.add(line);
		}

		return lines;
	}
}
