/*
 * Works the multiplayer screen through its button ids and checks servers.dat after each change,
 * reading it back with a new ServerList as a restart would. It adds servers, moves one to the top,
 * updates one by value, deletes one and joins the first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ServerListScreenTest
{
	@Test
	public void serversAddedInTheMultiplayerScreenAreKeptInServersDat() throws Exception
	{
		TestGame.newDataDir();
		Minecraft mc = new Minecraft();
		Client.setMinecraft(mc);
		mc.displayGuiScreen(new MainMenuScreen());
		// Button 4 on the title screen opens the multiplayer screen.
		press(mc.currentScreen, 4);
		MultiplayerScreen screen = (MultiplayerScreen)mc.currentScreen;
		add(screen, 'n', 'h');
		assertTrue(new File(mc.n, "servers.dat").exists());
		ServerList restarted = new ServerList(mc);
		assertEquals(1, restarted.countServers());
		assertEquals("n", restarted.getServer(0).name);
		assertEquals("h", restarted.getServer(0).ip);

		add(screen, 'm', 'g');
		// Rows start at y 32 and are 12 high, so y 46 selects the second entry, "m".
		screen.mouseClicked(screen.width / 2, 32 + 12 + 2, 0);
		// Button 5 puts the selected "m" first in the saved list.
		press(screen, 5);
		assertEquals("m", new ServerList(mc).getServer(0).name);
		ServerData accepting = new ServerData("n", "h");
		accepting.setAcceptTextures(true);
		// A new ServerData with the same name and address updates the saved "n", now at index 1.
		ServerList.updateServer(accepting);
		assertTrue(new ServerList(mc).getServer(1).getAcceptTextures());
		// Button 4 removes the still-selected "m", leaving only "n".
		press(screen, 4);
		assertEquals("n", new ServerList(mc).getServer(0).name);
		assertEquals(1, new ServerList(mc).countServers());

		screen.mouseClicked(screen.width / 2, 32 + 2, 0);
		// Button 0 connects to the selected first entry's host.
		press(screen, 0);
		assertEquals("h", ((ConnectingScreen)mc.currentScreen).host);
	}

	/** Add server, a one-letter name, Tab, a one-letter address, Enter. */
	private static void add(MultiplayerScreen screen, char name, char address)
	{
		press(screen, 2);
		ServerEditScreen edit = (ServerEditScreen)screen.mc.currentScreen;
		edit.keyTyped(name, 0);
		edit.keyTyped('\t', Keyboard.KEY_TAB);
		edit.keyTyped(address, 0);
		edit.keyTyped('\r', Keyboard.KEY_RETURN);
	}

	/**
	 * Fires the first button whose id matches; with no match, nothing happens.
	 */
	private static void press(KeyboardUtil screen, int id)
	{
		for (Object button : screen.buttonList)
		{
			if (((Button)button).id == id)
			{
				screen.actionPerformed((Button)button);
				return;
			}
		}
	}
}
