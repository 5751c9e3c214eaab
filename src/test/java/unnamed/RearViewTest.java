/*
 * A rear-view panel is opened from the options window and pinned. Closing the screen then saves it
 * as pinned in gui.nodus. Rendering with Steve behind the player fills the panel area with
 * player-blue pixels; after turning to face Steve, the panel shows none of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class RearViewTest
{
	@Test
	public void thePinnedPanelShowsWhatIsBehindThePlayer() throws Exception
	{
		Hud.enterWorld();
		TestGame.mc.gameSettings.guiScale = 2;
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 25);
		Window options = Hud.window(OptionsWindow.class);
		// The row 206 pixels down in the options window opens the rear-view panel.
		Hud.click(options.getX() + 95, options.getY() + 206);
		Window rearView = Hud.window(RearView.class);
		// The title-bar click at x + 95 pins the panel, as the saved true shows.
		Hud.click(rearView.getX() + 95, rearView.getY() + 9);
		// Escape leaves the screen, which writes the layout to gui.nodus.
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		assertTrue(TestGame.file("gui.nodus").contains("NContainerRearView¶0¶0¶true"));

		// Steve stands 5 blocks north of the player: behind him while he faces south
		TestGame.mc.player.setLocationAndAngles(4.5D, 63.0D, 5.5D, 0.0F, 0.0F);
		TestGame.mc.render(0.0F);
		// The panel covers the 100 by 56 area at (2, 18); over 50 blue pixels means Steve is in
		// it.
		assertTrue(playerPixels(Hud.pixels(2, 18, 100, 56)) > 50);
		TestGame.mc.player.yaw = 180.0F;
		TestGame.mc.render(0.0F);
		// Yaw 180 faces north, toward Steve, so he is out of the rear view.
		assertEquals(0, playerPixels(Hud.pixels(2, 18, 100, 56)));
	}

	/** The pixels in the blue the game draws players in. */
	private static int playerPixels(ByteBuffer pixels)
	{
		int count = 0;
		// The buffer holds RGB triples; the bound stops short of a partial last triple.
		for (int pixel = 0; pixel + 2 < pixels.limit(); pixel += 3)
		{
			// & 255 reads each signed byte as 0 to 255, so a byte of -1 counts as 255: blue must
			// be above 200 and red and green low.
			if ((pixels.get(pixel) & 255) < 100 && (pixels.get(pixel + 1) & 255) < 120 && (pixels.get(pixel + 2) & 255) > 200)
				count++;
		}
		return count;
	}
}
