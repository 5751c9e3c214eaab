package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoJoinTest
{
	@Test
	public void afterADisconnectAutoJoinCountsDownAndReconnects() throws Exception
	{
		Hud.startGame();
		disconnectFrom("127.0.0.1", 25570);
		Hud.press("AutoJoin");
		assertTrue(Module.AutoJoin.getState());
		TestGame.mc.render(0.0F);
		AutoJoinScreen screen = (AutoJoinScreen)TestGame.mc.currentScreen;
		assertEquals("Stop AutoJoin \u00a7c(4)", screen.autoJoinButton.text);
		Hud.press("Stop AutoJoin \u00a7c(4)");
		assertFalse(Module.AutoJoin.getState());
		assertEquals("AutoJoin", screen.autoJoinButton.text);
		Hud.press("Back to title screen");
		assertTrue(TestGame.mc.currentScreen instanceof MainMenuScreen);

		disconnectFrom("127.0.0.2", 25571);
		Hud.press("AutoJoin");
		long start = System.currentTimeMillis();
		while (!(TestGame.mc.currentScreen instanceof ConnectingScreen) && System.currentTimeMillis() - start < 8000)
		{
			TestGame.mc.render(0.0F);
			Thread.sleep(100);
		}
		long waited = System.currentTimeMillis() - start;
		assertTrue(waited > 3500 && waited < 5000);
		TestGame.ticks(1);
		assertTrue(TestGame.mc.isInGame());
		assertEquals("127.0.0.2", Client.getServerAddress());
		assertEquals(25571, Client.getServerPort());
	}

	/** In a game on the server, which then drops the connection: the game shows the disconnected screen. */
	private static void disconnectFrom(String host, int port)
	{
		TestGame.mc.connect(host, port);
		TestGame.mc.netHandler.disconnect();
		TestGame.ticks(1);
		assertTrue(TestGame.mc.currentScreen instanceof AutoJoinScreen);
	}
}
