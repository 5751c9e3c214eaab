package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mended slips of the console words and their managers (slips.md S1–S9), in the single-player
 * world "World".
 */
public class SlipsCommandsTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
	}

	private static void console(String line)
	{
		Client.getCommandManager().runCommand(line);
	}

	/** S1 */
	@Test
	public void stepHeightWithoutAConfigLineIsTheDefault() throws Exception
	{
		List<String> config = TestGame.file("config.nodus");
		assertTrue(config.removeIf(line -> line.startsWith("step-height")));
		Files.write(new File(TestGame.dataDir, "nodus/config.nodus").toPath(), config);
		Module.Step.setFloat(0, 0.0F);
		new ConfigHandler();
		assertEquals(1.0F, Module.Step.getFloat(0), 0.0F);
	}

	/** S2, S3 */
	@Test
	public void modesChosenByModeOrCycleAreSaved() throws Exception
	{
		console("nuker mode smasher");
		Module.Nuker.setInt(0, 0);
		new ConfigHandler();
		assertEquals(1, Module.Nuker.getInt(0));

		Module[] modules = {Module.AimBot, Module.Derp, Module.ESP, Module.FastBreak, Module.Fly, Module.ForceField, Module.NoRender, Module.Nuker, Module.Radar, Module.Sprint, Module.Tracers};
		String[] words = {"aimbot", "derp", "esp", "fastbreak", "fly", "forcefield", "norender", "nuker", "radar", "sprint", "tracers"};
		String[] keys = {"aimbot", "derp", "esp", "fastbreak", "fly", "forcefield", "norender", "nuker", "radar", "sprint", "tracer"};
		for (int i = 0; i < words.length; i++)
		{
			console(words[i] + " cycle");
			assertTrue(words[i], TestGame.file("config.nodus").contains(keys[i] + "-mode\u00b6" + modules[i].getInt(0)));
		}
		Client.getToolManager().addPreset("Ores");
		console("xray mode Normal");
		console("xray cycle");
		assertTrue(TestGame.file("config.nodus").contains("xray-mode\u00b6Ores"));
	}

	/** S4 */
	@Test
	public void xrayAddAndDelKeepTheListAfterARestart()
	{
		console("xray mode Normal");
		console("xray add 14");
		assertTrue(new XRayManager().getPresets().get(0).getChildren().contains(14));
		console("xray del 14");
		assertFalse(new XRayManager().getPresets().get(0).getChildren().contains(14));
	}

	/** S5 */
	@Test
	public void floodSwitchedOnAgainQuicklyRunsOneThread() throws Exception
	{
		console("flood clear");
		console("flood add hi");
		console("flood set 1000");
		TestGame.printed();
		console("flood");
		console("flood");
		console("flood");
		Thread.sleep(300);
		int threads = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread instanceof FloodThread)
				threads++;
		}
		console("flood");
		assertEquals(1, threads);
		assertEquals(1, TestGame.packets("ChatPacket message=hi").size());
	}

	/** S6 */
	@Test
	public void nameProtectDelRemovesByTheMask() throws Exception
	{
		console("nameprotect add Notch Bob");
		TestGame.printed();
		console("nameprotect del Bob");
		assertEquals(Arrays.asList("[N] The protection \"Bob\" has been removed."), TestGame.chat());
		assertFalse(TestGame.file("players.nodus").contains("P\u00b6Notch\u00b6Bob"));
	}

	/** S7, S8, S9 */
	@Test
	public void waypointsDelIsSavedListCountsThisWorldAndPlacesFloor() throws Exception
	{
		Client.getFriendManager().setServerName("Other");
		console("waypoints add far c 1 2 3");
		Client.getFriendManager().setServerName("World");
		console("waypoints add home c 1 2 3");
		console("waypoints add base e 4 5 6");
		console("waypoints del home");
		assertFalse(TestGame.file("waypoints.nodus").contains("World\u00b6home\u00b6c\u00b61.0\u00b62.0\u00b63.0"));

		TestGame.mc.player.setLocationAndAngles(-10.3D, 64.7D, -4.6D, 0.0F, 0.0F);
		console("waypoints add spot e");
		TestGame.printed();
		console("waypoints list");
		assertEquals(Arrays.asList("[N] Waypoint List (2):", "[N] base [4, 5, 6]", "[N] spot [-11, 63, -5]"), TestGame.chat());
	}
}
