/*
 * A first start with a data directory that does not exist yet creates the display and shows the
 * title screen. It writes the client folder's default config, layout, binds and xray files, takes
 * the user name from minecraft.user and sets GUI scale 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class StartTest
{
	@Test
	public void theFirstStartCreatesTheClientFolderWithDefaults() throws Exception
	{
		// A folder under the fresh temp directory that is not created yet.
		TestGame.dataDir = new File(TestGame.newDataDir(), "minecraft");
		System.setProperty("minecraft.dir", TestGame.dataDir.getPath());
		System.setProperty("minecraft.user", "Alex");
		Minecraft mc = new Minecraft();
		mc.startGame();
		assertTrue(Display.isCreated());
		assertTrue(mc.currentScreen instanceof MainMenuScreen);
		List<String> config = TestGame.file("config.nodus");
		assertTrue(config.contains("flood-speed\u00b650"));
		assertTrue(config.contains("fly-speed\u00b61"));
		assertTrue(config.contains("message-stack\u00b6true"));
		assertTrue(TestGame.file("gui.nodus").size() > 2);
		// Eleven key binds are written by default.
		assertEquals(11, TestGame.file("binds.nodus").size());
		// The default xray list: its name, then block ids, joined by ¶.
		assertEquals("Normal\u00b615\u00b656\u00b657\u00b642\u00b641\u00b646\u00b654\u00b658\u00b661\u00b6116\u00b650\u00b68\u00b69\u00b610\u00b611", TestGame.file("xray.nodus").get(0));
		assertEquals("Alex", Client.getUsername());
		assertEquals(2, mc.gameSettings.guiScale);
	}
}
