package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class BindCommandEditorTest
{
	@Test
	public void theCommandEditorAddsCommandsAndChangesTheKeyOfABind() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 40);
		BindEditor bindEditor = Hud.front(Hud.window(BindEditor.class));
		Hud.clickRowBox(bindEditor.getEntries(), 0, 1);
		CommandEditor2 editor = Hud.front(Hud.window(CommandEditor2.class));

		Hud.click(editor.getX() + 20, editor.getY() + 48);
		Hud.type("fly toggle", Keyboard.KEY_RETURN);
		assertEquals("33¶fullbright toggle¶fly toggle", TestGame.file("binds.nodus").get(0));
		Hud.type("zzz", Keyboard.KEY_RETURN);
		assertEquals("That is not a valid command.", Hud.window(Notification.class).getText());
		assertEquals(2, editor.getBinding().getCommands().size());

		Hud.click(editor.getX() + 50, editor.getY() + 27);
		Hud.type("j");
		Hud.click(editor.getX() + 95, editor.getY() + 9);
		assertEquals("36¶fullbright toggle¶fly toggle", TestGame.file("binds.nodus").get(0));
		Window back = Hud.window(BindEditor.class);
		assertEquals(editor.getX(), back.getX());
		assertEquals(editor.getY(), back.getY());
	}
}
