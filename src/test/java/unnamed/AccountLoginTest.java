/*
 * Checks account login against a local HTTP login service. A listed account that the service
 * accepts sets the session's username and makes the session valid, and the client returns to the
 * main menu. A login the service turns down shows the failed-login title, and after that account
 * is deleted Login is disabled again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class AccountLoginTest
{
	@Test
	public void loginWithAListedAccountSignsInThroughTheService() throws Exception
	{
		// Port 0 lets the system choose a free port, and the property then points the client at
		// that port.
		HttpServer service = LoginServer.start(0, "Bob", "pw", "sess123");
		System.setProperty("client.login.url", "http://127.0.0.1:" + service.getAddress().getPort() + "/");
		Hud.startGame();
		new File(TestGame.dataDir, "nodus").mkdirs();
		Files.write(new File(TestGame.dataDir, "nodus/accounts.txt").toPath(), Arrays.asList("Bob:pw", "Ann:bad"));
		Hud.press("Accounts");
		// Login stays disabled until an account in the list has been clicked.
		assertFalse(Hud.button("Login").enabled);
		Hud.mouseClick(213, 50);
		Hud.press("Login");
		assertEquals("Bob", TestGame.mc.session.username);
		assertEquals("sess123", TestGame.mc.session.i);
		assertTrue(Client.isSessionValid());
		assertTrue(TestGame.mc.currentScreen instanceof MainMenuScreen);

		Hud.press("Accounts");
		// A click at a different list position chooses the account that the service rejects.
		Hud.mouseClick(213, 86);
		Hud.press("Login");
		Hud.drawn();
		TestGame.mc.render(0.0F);
		assertTrue(Hud.drawn().contains("Account Settings (Failed Login)"));
		Hud.press("Delete");
		assertFalse(Hud.button("Login").enabled);
		service.stop(0);
	}
}
