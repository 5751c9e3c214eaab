/*
 * Every test runs in one world entered once, so module states and files carry from test to test.
 * Tests that turn a module on often send the same word again to turn it off. The setup writes an
 * XRay file with two lists: Normal holding 15 and 56, and Ores holding 16. Each test sends a
 * console word and checks the module's state, a saved config line, a renderer reload count or a
 * chat reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console words of the view and world modules reach their settings, files,
 * renderer reloads and notices; RemoteView moves the camera, NoSwing keeps the arm still.
 */
public class ViewCommandTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		File dir = TestGame.newDataDir();
		new File(dir, "nodus").mkdirs();
		// Fields on each line are split by the pilcrow: the list name first, then its block ids.
		Files.write(new File(dir, "nodus/xray.nodus").toPath(), Arrays.asList("Normal\u00b615\u00b656", "Ores\u00b616"));
		TestGame.enterWorld();
	}

	@Test
	public void chestFinderTurnsOn()
	{
		TestGame.console("chestfinder");
		assertTrue(Module.ChestFinder.getState());
	}

	@Test
	public void caveFinderReloadsTheRenderers()
	{
		// Read before the toggle, so exactly one renderer reload must follow turning CaveFinder
		// on.
		int reloads = TestGame.mc.renderGlobal.reloadCount;
		TestGame.console("cavefinder");
		assertTrue(Module.CaveFinder.getState());
		assertEquals(reloads + 1, TestGame.mc.renderGlobal.reloadCount);
	}

	@Test
	public void xrayTogglesModeAndOpacity() throws Exception
	{
		int reloads = TestGame.mc.renderGlobal.reloadCount;
		TestGame.console("xray");
		assertTrue(Module.XRay.getState());
		assertEquals(reloads + 1, TestGame.mc.renderGlobal.reloadCount);
		TestGame.console("xray mode Normal");
		assertTrue(TestGame.file("config.nodus").contains("xray-mode\u00b6Normal"));
		TestGame.console("xray opacity 50");
		assertTrue(TestGame.file("config.nodus").contains("xray-opacity\u00b650"));
		TestGame.printed();
		// 150 is refused with one chat line, and the saved opacity stays at 50.
		TestGame.console("xray opacity 150");
		assertEquals(Arrays.asList("[N] Invalid Arguments."), TestGame.chat());
		assertEquals(50, Module.XRay.getInt(0));
		// Turns XRay off again for the tests that follow in the same world.
		TestGame.console("xray");
	}

	@Test
	public void xrayListsFromTheConsole() throws Exception
	{
		Client.getXRayManager().selectPreset("Normal");
		TestGame.console("xray");
		// Counted after XRay is on, so only the three edits below add reloads.
		int reloads = TestGame.mc.renderGlobal.reloadCount;
		// The id is appended to the selected list's line: Normal¶15¶56 becomes Normal¶15¶56¶14.
		TestGame.console("xray add 14");
		assertTrue(Client.getXRayManager().getSelectedPreset().getChildren().contains(14));
		assertTrue(TestGame.file("xray.nodus").contains("Normal\u00b615\u00b656\u00b614"));
		TestGame.console("xray del 14");
		assertTrue(TestGame.file("xray.nodus").contains("Normal\u00b615\u00b656"));
		// Cycling moves from Normal to Ores and saves that as the mode.
		TestGame.console("xray cycle");
		assertEquals("Ores", Client.getXRayManager().getSelectedPreset().getName());
		assertTrue(TestGame.file("config.nodus").contains("xray-mode\u00b6Ores"));
		// One reload each for add, del and cycle.
		assertEquals(reloads + 3, TestGame.mc.renderGlobal.reloadCount);
		TestGame.console("xray");

		// with no list selected (its list deleted in the XRay Editor) add and del change nothing
		Client.getXRayManager().setSelectedPreset(null);
		TestGame.printed();
		TestGame.console("xray add 14");
		TestGame.console("xray del 15");
		assertEquals(Arrays.asList("[N] Invalid Arguments.", "[N] Invalid Arguments."), TestGame.chat());
		assertTrue(TestGame.file("xray.nodus").contains("Normal\u00b615\u00b656"));
		// Restores a selected list for later tests.
		Client.getXRayManager().selectPreset("Normal");
	}

	@Test
	public void wallHackTurnsOn()
	{
		TestGame.console("wallhack");
		assertTrue(Module.WallHack.getState());
	}

	@Test
	public void noRenderModeMobs() throws Exception
	{
		// The word "mobs" is saved as the number 1.
		TestGame.console("norender mode mobs");
		assertTrue(TestGame.file("config.nodus").contains("norender-mode\u00b61"));
		TestGame.console("norender");
		assertTrue(Module.NoRender.getState());
	}

	@Test
	public void fullBrightOnAndOff()
	{
		TestGame.console("fullbright");
		assertTrue(Module.FullBright.getState());
		TestGame.console("fullbright");
		assertFalse(Module.FullBright.getState());
	}

	@Test
	public void dayTurnsOn()
	{
		TestGame.console("day");
		assertTrue(Module.Day.getState());
	}

	@Test
	public void weatherTurnsOn()
	{
		TestGame.console("weather");
		assertTrue(Module.Weather.getState());
	}

	@Test
	public void remoteViewWatchesSteveAndComesBack()
	{
		// The lower-case "ste" finds the player Steve, and the camera follows that other player.
		TestGame.console("remoteview ste");
		assertTrue(TestGame.mc.viewEntity instanceof OtherPlayer);
		assertEquals("Steve", ((PlayerBase)TestGame.mc.viewEntity).username);
		TestGame.printed();
		TestGame.console("remoteview Zed");
		assertEquals(Arrays.asList("[N] The user \"Zed\" is not on your radar."), TestGame.chat());
		// "clear" hands the view back to the player's own entity.
		TestGame.console("remoteview clear");
		assertSame(TestGame.mc.player, TestGame.mc.viewEntity);
	}

	@Test
	public void noSwingKeepsTheArmStill()
	{
		TestGame.console("noswing");
		TestGame.printed();
		// With NoSwing on, a left click neither swings the arm nor sends an AnimationPacket; after
		// it is off, the same click does both once.
		TestGame.mc.clickMouse(0);
		assertFalse(TestGame.mc.player.isSwinging);
		assertEquals(0, TestGame.packets("AnimationPacket").size());
		TestGame.console("noswing");
		TestGame.mc.clickMouse(0);
		assertTrue(TestGame.mc.player.isSwinging);
		assertEquals(1, TestGame.packets("AnimationPacket").size());
	}
}
