/*
 * Turns on a TrueType font from the options window and checks that the choice is saved and the
 * client's font renderer replaced. The step order is fixed: tick the box, focus the text field,
 * clear it, type the font and press Enter. It then draws characters through the new renderer in GL
 * feedback mode. Every polygon it emits must keep its vertices' second texture coordinate at or
 * below 1, inside the glyph atlas.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.nio.FloatBuffer;
import java.util.List;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TtfOptionsTest
{
	@Test
	public void theTtfFontIsTickedSetAndRebuilt() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
		Client.init();
		CustomFontRenderer oldFont = Client.getFontRenderer();
		OptionsWindow options = new OptionsWindow();
		Client.getComponentManager().getComponents().add(options);
		options.mouseClicked(options.getX() + 10, options.getY() + 235);
		Window ttf = Client.getComponentManager().getComponent(TtfOptions.class);
		// The tick box sits 9 pixels in from the right edge of the TTF window's second row; the
		// text field is clicked next at y+40.
		ttf.mouseClicked(ttf.getX() + ttf.getWidth() - 9, ttf.getY() + 22);
		ttf.mouseClicked(ttf.getX() + 10, ttf.getY() + 40);
		// Thirteen backspaces, key code 14, empty the field before the new font is typed.
		for (int i = 0; i < 13; i++)
			ttf.keyTyped('\b', 14);
		for (char c : "SansSerif Bold 17".toCharArray())
			ttf.keyTyped(c, 0);
		ttf.keyTyped('\r', 28);
		List<String> config = TestGame.file("config.nodus");
		assertTrue(config.contains("gui-ttf\u00b6true"));
		assertTrue(config.contains("gui-ttf-font\u00b6SansSerif Bold 17"));
		CustomFontRenderer font = Client.getFontRenderer();
		assertNotSame(oldFont, font);

		// characters 168-255 sample the glyph atlas inside its bounds
		FloatBuffer feedback = BufferUtils.createFloatBuffer(100000);
		GL11.glFeedbackBuffer(GL11.GL_3D_COLOR_TEXTURE, feedback);
		GL11.glRenderMode(GL11.GL_FEEDBACK);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// Top-left origin over an 854x480 area, so drawing at (20, 20) lands on screen.
		GL11.glOrtho(0, 854, 480, 0, -1, 1);
		for (char c = 168; c <= 255; c++)
			font.drawString(String.valueOf(c), 20, 20);
		int size = GL11.glRenderMode(GL11.GL_RENDER);
		assertTrue(size > 0);
		// In GL_3D_COLOR_TEXTURE feedback each vertex is 11 floats: xyz, RGBA, then the STRQ
		// texture coordinates, so offset 8 is T. Each record is a token, a count n, then 11n
		// floats. A quad therefore advances i by 2 + 44 = 46.
		for (int i = 0; i < size; i += 2 + 11 * (int)feedback.get(i + 1))
		{
			assertTrue(feedback.get(i) == GL11.GL_POLYGON_TOKEN);
			for (int vertex = 0; vertex < feedback.get(i + 1); vertex++)
				assertTrue(feedback.get(i + 2 + vertex * 11 + 8) <= 1.0F);
		}
	}
}
