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
 * The console words and their managers, in the single-player world "World".
 */
public class CommandManagersTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
	}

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

	@Test
	public void modesChosenByModeOrCycleAreSaved() throws Exception
	{
		TestGame.console("nuker mode smasher");
		Module.Nuker.setInt(0, 0);
		new ConfigHandler();
		assertEquals(1, Module.Nuker.getInt(0));

		Module[] modules = {Module.AimBot, Module.Derp, Module.ESP, Module.FastBreak, Module.Fly, Module.ForceField, Module.NoRender, Module.Nuker, Module.Radar, Module.Sprint, Module.Tracers};
		String[] words = {"aimbot", "derp", "esp", "fastbreak", "fly", "forcefield", "norender", "nuker", "radar", "sprint", "tracers"};
		String[] keys = {"aimbot", "derp", "esp", "fastbreak", "fly", "forcefield", "norender", "nuker", "radar", "sprint", "tracer"};
		for (int i = 0; i < words.length; i++)
		{
			TestGame.console(words[i] + " cycle");
			assertTrue(words[i], TestGame.file("config.nodus").contains(keys[i] + "-mode\u00b6" + modules[i].getInt(0)));
		}
		Client.getXRayManager().addPreset("Ores");
		TestGame.console("xray mode Normal");
		TestGame.console("xray cycle");
		assertTrue(TestGame.file("config.nodus").contains("xray-mode\u00b6Ores"));
	}

	@Test
	public void xrayAddAndDelKeepTheListAfterARestart()
	{
		TestGame.console("xray mode Normal");
		TestGame.console("xray add 14");
		assertTrue(new XRayManager().getPresets().get(0).getChildren().contains(14));
		TestGame.console("xray del 14");
		assertFalse(new XRayManager().getPresets().get(0).getChildren().contains(14));
	}

	@Test
	public void floodSwitchedOnAgainQuicklyRunsOneThread() throws Exception
	{
		TestGame.console("flood clear");
		TestGame.console("flood add hi");
		TestGame.console("flood set 1000");
		TestGame.printed();
		TestGame.console("flood");
		TestGame.console("flood");
		TestGame.console("flood");
		Thread.sleep(300);
		int threads = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread instanceof FloodThread)
				threads++;
		}
		TestGame.console("flood");
		assertEquals(1, threads);
		assertEquals(1, TestGame.packets("ChatPacket message=hi").size());
	}

	@Test
	public void nameProtectDelRemovesByTheMask() throws Exception
	{
		TestGame.console("nameprotect add Notch Bob");
		TestGame.printed();
		TestGame.console("nameprotect del Bob");
		assertEquals(Arrays.asList("[N] The protection \"Bob\" has been removed."), TestGame.chat());
		assertFalse(TestGame.file("players.nodus").contains("P\u00b6Notch\u00b6Bob"));
	}

	@Test
	public void waypointsDelIsSavedListCountsThisWorldAndPlacesFloor() throws Exception
	{
		Client.getWaypointManager().setServerName("Other");
		TestGame.console("waypoints add far c 1 2 3");
		Client.getWaypointManager().setServerName("World");
		TestGame.console("waypoints add home c 1 2 3");
		TestGame.console("waypoints add base e 4 5 6");
		TestGame.console("waypoints del home");
		assertFalse(TestGame.file("waypoints.nodus").contains("World\u00b6home\u00b6c\u00b61.0\u00b62.0\u00b63.0"));

		TestGame.mc.player.setLocationAndAngles(-10.3D, 64.7D, -4.6D, 0.0F, 0.0F);
		TestGame.console("waypoints add spot e");
		TestGame.printed();
		TestGame.console("waypoints list");
		assertEquals(Arrays.asList("[N] Waypoint List (2):", "[N] base [4, 5, 6]", "[N] spot [-11, 63, -5]"), TestGame.chat());
	}
}
