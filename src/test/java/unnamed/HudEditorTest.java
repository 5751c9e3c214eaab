/*
 * Opens the HUD editor and checks where the client manager is placed. It drags the radar window by
 * its title strip and opens an options dialog, then presses Escape. It checks that the editor and
 * its windows close, that gui.nodus holds the radar's new place, and that a new ComponentManager
 * reads it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class HudEditorTest
{
	@Test
	public void yOpensTheEditorAndEscapeSavesTheLayoutForTheNextStart() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		assertTrue(TestGame.mc.currentScreen instanceof HudEditorGui);
		Window manager = Hud.window(ClientManagerWindow.class);
		// Integer division gives 427 / 2 - 50 = 163.
		assertEquals(427 / 2 - 50, manager.getX());
		assertEquals(-2, manager.getY());
		assertTrue(Hud.drawn().contains("Client Manager"));

		// the radar window (at 134,92) moved by its title strip, an options dialog open
		Hud.click(140, 96);
		// After one full click, a press at 140, 96 and a release at 170, 126 drags the radar by 30
		// each way, from 134, 92 to 164, 122.
		TestGame.mc.currentScreen.mouseClicked(140, 96, 0);
		Hud.draw(170, 126);
		TestGame.mc.currentScreen.mouseReleased(170, 126, 0);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 25);
		assertTrue(Client.getComponentManager().hasComponent(OptionsWindow.class));
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);

		assertNull(TestGame.mc.currentScreen);
		assertFalse(Client.getComponentManager().hasComponent(OptionsWindow.class));
		assertFalse(Client.getComponentManager().hasComponent(ClientManagerWindow.class));
		assertTrue(TestGame.file("gui.nodus").contains("NContainerRadar¶164¶122¶false"));
		// A new ComponentManager, not the running one, must find the radar there, so the position
		// comes from the saved file.
		Window radar = new ComponentManager().getComponent(RadarWindow.class);
		assertEquals(164, radar.getX());
		assertEquals(122, radar.getY());
	}
}
