/*
 * Goes through the client manager to the click editor, then to a category editor, where an entry
 * is added and opened in the command editor. There the entry's name is extended and two commands
 * are added, reordered and one deleted, and an invalid command is refused. Closing the command
 * editor leaves the category editor open, and Escape saves the result to gui.nodus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class EntryCommandEditorTest
{
	@Test
	public void theEntryEditorRenamesAnEntryAndEditsItsCommands() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 70);
		Hud.clickRowBox(Hud.front(Hud.window(ClickEditor.class)).getEntries(), 0, 1);
		ClickCategoryEditor categoryEditor = Hud.front(Hud.window(ClickCategoryEditor.class));
		Hud.click(categoryEditor.getX() + 20, categoryEditor.getY() + 48);
		// This text plus the d typed into the command editor's name field makes the saved name
		// Speed.
		Hud.type("Spee", Keyboard.KEY_RETURN);
		Hud.clickRowBox(categoryEditor.getEntries(), 3, 1);
		CommandEditor editor = Hud.front(Hud.window(CommandEditor.class));

		Hud.click(editor.getX() + 20, editor.getY() + 27);
		Hud.type("d");
		Hud.click(editor.getX() + 20, editor.getY() + 48);
		Hud.type("sprint toggle");
		Hud.click(editor.getX() + 87, editor.getY() + 48);
		Hud.click(editor.getX() + 20, editor.getY() + 48);
		Hud.type("fly toggle", Keyboard.KEY_RETURN);
		// Box 2 on row 1 moves fly toggle ahead of sprint toggle.
		Hud.clickRowBox(editor.getEntries(), 1, 2);
		assertEquals(Arrays.asList("fly toggle", "sprint toggle"), editor.getTarget().getItems());
		// Box 0 is Delete, so fly toggle is removed and only sprint toggle is saved.
		Hud.clickRowBox(editor.getEntries(), 0, 0);
		Hud.click(editor.getX() + 20, editor.getY() + 48);
		// An unknown command gives a notification and is not added.
		Hud.type("zzz", Keyboard.KEY_RETURN);
		assertEquals("That is not a valid command.", Hud.window(Notification.class).getText());

		// The title strip click closes only the command editor; the category editor stays open.
		Hud.click(editor.getX() + 95, editor.getY() + 9);
		assertTrue(Client.getComponentManager().hasComponent(ClickCategoryEditor.class));
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		// Escape saves the layout. The line holds the item class, the entry name and its command,
		// separated by ¶.
		assertTrue(TestGame.file("gui.nodus").contains("NComponentClickItem¶Speed¶sprint toggle"));
	}
}
