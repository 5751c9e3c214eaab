/*
 * Drags the coordinates window by its title strip in the HUD editor and checks its position after
 * each drag. It then pins the window, closes the editor with Esc and checks the saved line, then
 * renders the game to see the window's text drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class WindowMoveTest
{
	@Test
	public void aWindowFollowsItsTitleStripAndItsPinShowsItInGame() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window coordinates = Hud.window(CoordinatesWindow.class);
		assertEquals(5, coordinates.getX());
		assertEquals(82, coordinates.getY());
		// From (5, 82), a drag of (+52, +34) takes the window to (57, 116).
		drag(10, 86, 62, 120);
		assertEquals(57, coordinates.getX());
		assertEquals(116, coordinates.getY());
		// a purely horizontal, then a purely vertical move
		drag(62, 120, 92, 120);
		// Then +30 across and -20 up, ending at (87, 96).
		drag(92, 120, 92, 100);
		assertEquals(87, coordinates.getX());
		assertEquals(96, coordinates.getY());

		// The pin sits 5 pixels in from the right edge of the title strip; the saved line's last
		// field becomes true.
		Hud.click(coordinates.getX() + coordinates.getWidth() - 5, coordinates.getY() + 9);
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		assertTrue(TestGame.file("gui.nodus").contains("NContainerCoordinates¶87¶96¶true"));
		Hud.drawn();
		TestGame.mc.render(0.0F);
		assertTrue(Hud.drawn().stream().anyMatch(text -> text.startsWith("X: ")));
	}

	/** Presses on (x, y), moves the mouse to (toX, toY) over a frame, and releases it there. */
	private static void drag(int x, int y, int toX, int toY)
	{
		TestGame.mc.currentScreen.mouseClicked(x, y, 0);
		// One frame drawn at the target, so the window moves before the release.
		Hud.draw(toX, toY);
		TestGame.mc.currentScreen.mouseReleased(toX, toY, 0);
	}
}
