package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.FloatBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The TTF font's glyph atlas, read back through GL feedback: the place and the
 * texture coordinates each character is drawn with.
 */
public class FontAtlasTest
{
	@Test
	public void theDefaultFontDrawsEveryCharacterFromInsideItsAtlas() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
		CustomFontRenderer font = new CustomFontRenderer();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, font.getTextureID());
		int atlasHeight = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
		// An 854x480 orthographic view gives one unit per pixel, so texels map to pixels one to
		// one.
		GL11.glViewport(0, 0, 854, 480);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, 854, 0, 480, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// Allows 100 floats per character for all 256 characters.
		FloatBuffer feedback = BufferUtils.createFloatBuffer(256 * 100);
		GL11.glFeedbackBuffer(GL11.GL_3D_COLOR_TEXTURE, feedback);
		GL11.glRenderMode(GL11.GL_FEEDBACK);
		for (char c = 0; c <= 255; c++)
		{
			// Marks where each character's vertices start and carries its code.
			GL11.glPassThrough(c);
			font.drawChar(c, 0, 0);
		}
		int size = GL11.glRenderMode(GL11.GL_RENDER);

		// Each vertex is x, y, z, colour (4), s, t, r, q. Within a character, atlas row minus screen
		// row is the same at every vertex when one texel goes to one pixel.
		int c = 0;
		float row = 0;
		for (int i = 0; i < size;)
		{
			if (feedback.get(i++) == GL11.GL_PASS_THROUGH_TOKEN)
			{
				c = (int) feedback.get(i++);
				// NaN means the first vertex of the next character sets the row.
				row = Float.NaN;
				continue;
			}
			// In GL_3D_COLOR_TEXTURE each vertex is 11 floats: 3 position, 4 colour and 4 texture.
			for (int vertices = (int) feedback.get(i++); vertices > 0; vertices--, i += 11)
			{
				float t = feedback.get(i + 8);
				// A t above 1 would sample past the bottom of the atlas.
				assertTrue("char " + c + " at t " + t, t <= 1.0F);
				if (Float.isNaN(row))
					row = t * atlasHeight - feedback.get(i + 1);
				assertEquals("char " + c, row, t * atlasHeight - feedback.get(i + 1), 0.01F);
			}
		}
	}
}
