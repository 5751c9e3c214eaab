package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J49–J60: the console words of the automation modules reach their settings, files, notices and
 * packets (the modules' effects in the world are the walk manager's).
 */
public class AutomationCommandTest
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

	@Test
	public void autoEggSetSavesTheAmountWithANotice() throws Exception
	{
		TestGame.printed();
		console("autoegg set 50");
		assertEquals(Arrays.asList("[N] AutoEgg amount set to \"50\"."), TestGame.chat());
		assertTrue(TestGame.file("config.nodus").contains("autoegg-amount\u00b650"));
		console("autoegg");
		assertTrue(Module.AutoEgg.getState());
	}

	@Test
	public void autoEnchantSetSavesTheLevelAndAutoIsZero() throws Exception
	{
		console("autoenchant set 12");
		assertTrue(TestGame.file("config.nodus").contains("autoenchant-level\u00b612"));
		console("autoenchant set auto");
		assertEquals(0, Module.AutoEnchant.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("autoenchant-level\u00b60"));
		console("autoenchant");
		assertTrue(Module.AutoEnchant.getState());
	}

	@Test
	public void autoFishTurnsOnAndOff()
	{
		console("autofish");
		assertTrue(Module.AutoFish.getState());
		console("autofish toggle");
		assertFalse(Module.AutoFish.getState());
	}

	@Test
	public void autoMineTurnsOn()
	{
		console("automine");
		assertTrue(Module.AutoMine.getState());
	}

	@Test
	public void autoSignWaitsForTheSignText()
	{
		TestGame.printed();
		console("autosign");
		assertEquals(Arrays.asList("[N] Place a sign to set the text first."), TestGame.chat());
		assertFalse(Module.AutoSign.getState());
		Client.getWalkManager().setHostnames(new String[] {"Hello", "", "", ""});
		console("autosign");
		assertTrue(Module.AutoSign.getState());
	}

	@Test
	public void autoToolTurnsOn()
	{
		console("autotool");
		assertTrue(Module.AutoTool.getState());
	}

	@Test
	public void fastBreakModePacketIsSaved() throws Exception
	{
		console("fastbreak mode packet");
		assertEquals(1, Module.FastBreak.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("fastbreak-mode\u00b61"));
	}

	@Test
	public void fastPlaceTurnsOn()
	{
		console("fastplace");
		assertTrue(Module.FastPlace.getState());
	}

	@Test
	public void nukerResetsTheClickedIdAndKeepsItsModeAfterARestart() throws Exception
	{
		Module.Nuker.setInt(1, 5);
		console("nuker");
		assertTrue(Module.Nuker.getState());
		assertEquals(0, Module.Nuker.getInt(1));
		console("nuker mode smasher");
		assertEquals(1, Module.Nuker.getInt(0));
		Module.Nuker.setInt(0, 0);
		new ConfigHandler();
		assertEquals(1, Module.Nuker.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("nuker-mode\u00b61"));
	}

	@Test
	public void buildModeWallIsSaved() throws Exception
	{
		console("build mode wall");
		assertEquals(1, Module.Build.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("build-mode\u00b61"));
	}

	@Test
	public void stealAddSavesTheIdAndListShowsIt() throws Exception
	{
		console("steal add 5");
		assertTrue(TestGame.file("config.nodus").contains("steal-list\u00b617\u00b65"));
		TestGame.printed();
		console("steal list");
		assertEquals(Arrays.asList("[N] Steal Items:", "[N] 17, 5"), TestGame.chat());
	}

	@Test
	public void throwSendsOnePlacePacketPerProjectileWithTheHeldStack()
	{
		BlockInfo potions = new BlockInfo(373, 3, 16385);
		TestGame.mc.player.inventory.items[TestGame.mc.player.inventory.currentItem] = potions;
		TestGame.printed();
		console("throw 3");
		assertEquals(3, TestGame.packets("BlockPlacePacket x=-1 y=-1 z=-1 side=255 stack=" + potions + " ").size());
	}
}
