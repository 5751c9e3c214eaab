/*
 * The Proxy screen writes its text into the socksProxyHost and socksProxyPort system properties. A
 * missing port becomes 80, and empty text sets both to empty strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ProxyTest
{
	@Test
	public void theProxyScreenSetsOrClearsTheSocksProxy() throws Exception
	{
		Hud.startGame();
		Hud.press("Accounts");
		select("127.0.0.1:1080");
		assertEquals("127.0.0.1", System.getProperty("socksProxyHost"));
		assertEquals("1080", System.getProperty("socksProxyPort"));
		// No port given, so the port comes out as 80.
		select("1.2.3.4");
		assertEquals("1.2.3.4", System.getProperty("socksProxyHost"));
		assertEquals("80", System.getProperty("socksProxyPort"));
		select("");
		assertEquals("", System.getProperty("socksProxyHost"));
		assertEquals("", System.getProperty("socksProxyPort"));
	}

	private static void select(String proxy)
	{
		// Opens the Proxy screen from the accounts list only when it is not already showing.
		if (!(TestGame.mc.currentScreen instanceof ProxyGui))
			Hud.press("Proxy");
		Hud.type(proxy);
		Hud.press("Select");
	}
}
