/*
 * The offline-name screen under Accounts renames the session. The name is kept after Cancel, and
 * Default restores "Player"; a renamed session is not valid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class OfflineNameTest
{
	@Test
	public void theOfflineNameChangesTheSessionNameUntilDefault() throws Exception
	{
		Hud.startGame();
		Hud.press("Accounts");
		Hud.press("Offline Name");
		// Six backspaces clear the six letters of the prefilled "Player" before "bob" is typed.
		Hud.type("", Keyboard.KEY_BACK, Keyboard.KEY_BACK, Keyboard.KEY_BACK, Keyboard.KEY_BACK, Keyboard.KEY_BACK, Keyboard.KEY_BACK);
		Hud.type("bob");
		Hud.press("Change");
		assertEquals("bob", TestGame.mc.session.username);
		// An offline name gives no valid session.
		assertFalse(Client.isSessionValid());
		assertTrue(TestGame.mc.currentScreen instanceof AccountListGui);

		Hud.press("Offline Name");
		Hud.type("by");
		// "by" is typed but cancelled, so "bob" stays.
		Hud.press("Cancel");
		assertEquals("bob", TestGame.mc.session.username);
		Hud.press("Offline Name");
		Hud.press("Default");
		assertEquals("Player", TestGame.mc.session.username);
	}
}
