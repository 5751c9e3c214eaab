/*
 * Pins the enabled-mods window and closes the editor, then turns on fly and xray by command. It
 * renders one frame and checks the two lines drawn under the window title, plus the window height.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class EnabledModsWindowTest
{
	@Test
	public void thePinnedWindowListsTheActiveModulesWithTheirSettings() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window mods = Hud.window(EnabledModsWindow.class);
		// The click 5 pixels inside the right end of the title strip keeps the window shown after
		// Escape closes the editor.
		Hud.click(mods.getX() + mods.getWidth() - 5, mods.getY() + 9);
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		Client.getCommandManager().runCommand("fly");
		Client.getCommandManager().runCommand("xray");

		// Drains the recorded text, so the list read next holds only this frame.
		Hud.drawn();
		TestGame.mc.render(0.0F);
		List<String> drawn = Hud.drawn();
		int title = drawn.indexOf("Enabled Mods");
		assertEquals(Arrays.asList("Fly (Normal 1.0)", "XRay (Normal)"), drawn.subList(title + 1, title + 3));
		// 14 for the title plus 15 for each of the two rows gives 44.
		assertEquals(14 + 15 * 2, mods.getHeight());
	}
}
