package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ClickEditorTest
{
	@Test
	public void theClickEditorAddsDeletesAndEditsPanels() throws Exception
	{
		Hud.enterWorld();
		ClickEditor editor = open();
		Hud.click(editor.getX() + 20, editor.getY() + 28);
		Hud.type("Misc");
		Hud.click(editor.getX() + 87, editor.getY() + 28);
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		assertTrue(TestGame.file("gui.nodus").contains("NContainerClick¶0¶0¶Misc¶false"));

		editor = open();
		assertEquals("Misc", ((MapSelector)editor.getEntries().get(4)).getName());
		Hud.clickRowBox(editor.getEntries(), 4, 0);
		assertFalse(TestGame.file("gui.nodus").contains("NContainerClick¶0¶0¶Misc¶false"));
		Hud.clickRowBox(editor.getEntries(), 0, 1);
		assertEquals("Combat", Hud.window(ClickCategoryEditor.class).getCategory().getName());

		// Enter in the name field adds a panel too
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		editor = open();
		Hud.click(editor.getX() + 20, editor.getY() + 28);
		Hud.type("Misc", Keyboard.KEY_RETURN);
		assertEquals("Misc", ((MapSelector)editor.getEntries().get(4)).getName());
	}

	private static ClickEditor open() throws Exception
	{
		if (TestGame.mc.currentScreen == null)
			Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 70);
		return Hud.front(Hud.window(ClickEditor.class));
	}
}
