package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ClientKeysTest
{
	@Test
	public void aKeyFieldTakesTheNextKeyAndTheClientUsesIt() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 25);
		Window options = Hud.window(OptionsWindow.class);
		Hud.click(options.getX() + 50, options.getY() + 220);
		Window keys = Hud.window(KeyBindsWindow.class);
		String[] names = {"gui", "console", "up", "down", "expand", "collapse", "enter"};
		String letters = "jiqzxcv";
		for (int row = 0; row < names.length; row++)
		{
			Hud.click(keys.getX() + 80, keys.getY() + 28 + 17 * row);
			Hud.type(letters.substring(row, row + 1));
			int key = Keyboard.getKeyIndex(letters.substring(row, row + 1).toUpperCase());
			assertTrue(names[row], TestGame.file("config.nodus").contains("bind-" + names[row] + "¶" + key));
		}
		Hud.drawn();
		Hud.draw(2, 2);
		assertTrue(Hud.drawn().contains("J"));

		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		TestGame.pressKey("j");
		assertTrue(TestGame.mc.currentScreen instanceof HudEditorGui);
	}
}
