/*
 * Goes from the title menu through Multiplayer to Direct Connect, types an address into the field
 * and joins. It checks the host and port both in Client and on the connecting screen. A bracketed
 * IPv6 address arrives without its brackets, and Cancel returns to the very same multiplayer
 * screen object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DirectConnectTest
{
	@Test
	public void selectConnectsToTheTypedAddressAndCancelGoesBack() throws Exception
	{
		Hud.startGame();
		Hud.press("Multiplayer");
		Hud.press("Direct Connect");
		clickAddressField();
		Hud.type("localhost:25570");
		Hud.press("Join Server");
		assertEquals("localhost", Client.getServerAddress());
		assertEquals(25570, Client.getServerPort());
		ConnectingScreen connecting = (ConnectingScreen)TestGame.mc.currentScreen;
		assertEquals("localhost", connecting.host);
		assertEquals(25570, connecting.port);

		// A new main menu starts the path over without waiting on the first connection.
		TestGame.mc.displayGuiScreen(new MainMenuScreen());
		Hud.press("Multiplayer");
		Hud.press("Direct Connect");
		clickAddressField();
		Hud.type("[::1]:25571");
		Hud.press("Join Server");
		assertEquals("::1", Client.getServerAddress());
		assertEquals(25571, Client.getServerPort());
		assertEquals("::1", ((ConnectingScreen)TestGame.mc.currentScreen).host);

		TestGame.mc.displayGuiScreen(new MainMenuScreen());
		Hud.press("Multiplayer");
		// The multiplayer screen is kept so Cancel can be checked to return this same instance,
		// not merely one of the same kind.
		KeyboardUtil multiplayer = TestGame.mc.currentScreen;
		Hud.press("Direct Connect");
		Hud.press("Cancel");
		assertEquals(multiplayer, TestGame.mc.currentScreen);
	}

	private static void clickAddressField()
	{
		KeyboardUtil screen = TestGame.mc.currentScreen;
		// The address field sits at the horizontal centre, a quarter of the height plus 90 down.
		// It must be clicked before typing reaches it.
		screen.mouseClicked(screen.width / 2, screen.height / 4 + 90, 0);
	}
}
