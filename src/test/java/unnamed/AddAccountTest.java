/*
 * Types a new account on the add screen. Add stays disabled after two password characters and is
 * enabled after six. The password is drawn masked, and Enter writes the account as user:pass to
 * the accounts file and returns to the account list.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class AddAccountTest
{
	@Test
	public void anAccountTypedWithAHiddenPasswordIsAddedToTheFile() throws Exception
	{
		Hud.startGame();
		Hud.press("Accounts");
		Hud.press("Add");
		KeyboardUtil screen = TestGame.mc.currentScreen;
		screen.mouseClicked(screen.width / 2, screen.height / 4 + 65, 0);
		Hud.type("alice");
		// Tab moves the typing focus from the name field to the password field.
		TestGame.mc.currentScreen.keyTyped('\t', Keyboard.KEY_TAB);
		Hud.type("se");
		assertFalse(Hud.button("Add").enabled);
		Hud.type("cret");
		assertTrue(Hud.button("Add").enabled);
		Hud.drawn();
		TestGame.mc.render(0.0F);
		assertTrue(Hud.drawn().contains("******"));

		// Enter alone submits the form, with no click on Add.
		Hud.type("", Keyboard.KEY_RETURN);
		assertTrue(TestGame.file("accounts.txt").contains("alice:secret"));
		assertTrue(TestGame.mc.currentScreen instanceof AccountListGui);
	}
}
