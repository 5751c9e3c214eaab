/*
 * Works three nested editors opened from the client manager: tabs, a tab's entries and an entry's
 * commands. It adds tab X, removes Combat, renames a tab to XY and gives it a Glide entry that
 * runs "fly toggle". Closing the screen saves gui.nodus, where each entry's line directly follows
 * its tab's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class TabEditorTest
{
	@Test
	public void theTabEditorEditsTabsEntriesAndTheirCommands() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 55);
		TabListEditor tabs = Hud.front(Hud.window(TabListEditor.class));
		// The text field of the add row; the click at x + 87 on the same row adds "X".
		Hud.click(tabs.getX() + 20, tabs.getY() + 28);
		Hud.type("X");
		Hud.click(tabs.getX() + 87, tabs.getY() + 28);
		assertTrue(TestGame.file("gui.nodus").contains("NComponentTab¶X"));
		// Two boxes on the fourth row; afterwards Combat is gone and X sits 19 lines below World.
		Hud.clickRowBox(tabs.getEntries(), 3, 3);
		Hud.clickRowBox(tabs.getEntries(), 3, 0);
		List<String> layout = TestGame.file("gui.nodus");
		assertFalse(layout.contains("NComponentTab¶Combat"));
		assertEquals(layout.indexOf("NComponentTab¶World") + 19, layout.indexOf("NComponentTab¶X"));

		Hud.clickRowBox(tabs.getEntries(), 2, 1);
		TabItemEditor entries = Hud.front(Hud.window(TabItemEditor.class));
		// The name field of the entry editor; "Y" is appended, giving "XY".
		Hud.click(entries.getX() + 20, entries.getY() + 27);
		Hud.type("Y");
		Hud.click(entries.getX() + 20, entries.getY() + 48);
		// Return adds the Glide entry.
		Hud.type("Glide", Keyboard.KEY_RETURN);
		Hud.clickRowBox(entries.getEntries(), 0, 1);
		CommandEditor commands = Hud.front(Hud.window(CommandEditor.class));
		assertEquals("Tab Editor", commands.getName());
		Hud.click(commands.getX() + 20, commands.getY() + 48);
		Hud.type("fly toggle", Keyboard.KEY_RETURN);
		// Closing the command editor leaves the entry editor open.
		Hud.click(commands.getX() + 95, commands.getY() + 9);
		assertTrue(Client.getComponentManager().hasComponent(TabItemEditor.class));
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		layout = TestGame.file("gui.nodus");
		// The entry's line comes right after its tab's line.
		assertEquals(layout.indexOf("NComponentTab¶XY") + 1, layout.indexOf("NComponentTabItem¶Glide¶fly toggle"));
	}
}
