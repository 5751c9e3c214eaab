/*
 * Opens the options window through the client manager, then clicks each of seven switch boxes in
 * one column. After every click it checks that config.nodus holds that key's new value, and at the
 * end it checks the module states the switches set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DisplaySwitchTest
{
	@Test
	public void eachBoxFlipsItsSwitchAndSavesIt() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		// The title strip click at x+95 and then the row at y+25 open the options window.
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 25);
		Window options = Hud.window(OptionsWindow.class);
		String[] keys = {"message-stack", "gui-click", "gui-keyboard", "gui-coordinates", "gui-enabled", "gui-radar", "gui-rearview"};
		String[] values = {"false", "false", "false", "false", "false", "false", "true"};
		for (int row = 0; row < keys.length; row++)
		{
			// Boxes are 12 pixels apart, starting 134 below the window top, and pair with keys and
			// values by index. Only gui-rearview ends true, so it started false.
			Hud.click(options.getX() + 95, options.getY() + 134 + 12 * row);
			assertTrue(keys[row], TestGame.file("config.nodus").contains(keys[row] + "¶" + values[row]));
		}
		assertEquals(false, Module.MessageStack.getState());
		assertEquals(false, Module.GUI.getBoolean(0) || Module.GUI.getBoolean(1) || Module.GUI.getBoolean(2) || Module.GUI.getBoolean(3));
		assertEquals(false, Module.Radar.getState());
		assertEquals(true, Module.GUI.getBoolean(4));
	}
}
