package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console words of the automation modules reach their settings, files, notices and
 * packets (the modules' effects in the world are CheatFeatures').
 */
public class AutomationCommandTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
	}

	@Test
	public void autoEggSetSavesTheAmountWithANotice() throws Exception
	{
		TestGame.printed();
		TestGame.console("autoegg set 50");
		assertEquals(Arrays.asList("[N] AutoEgg amount set to \"50\"."), TestGame.chat());
		assertTrue(TestGame.file("config.nodus").contains("autoegg-amount\u00b650"));
		TestGame.console("autoegg");
		assertTrue(Module.AutoEgg.getState());
	}

	@Test
	public void autoEnchantSetSavesTheLevelAndAutoIsZero() throws Exception
	{
		TestGame.console("autoenchant set 12");
		assertTrue(TestGame.file("config.nodus").contains("autoenchant-level\u00b612"));
		TestGame.console("autoenchant set auto");
		assertEquals(0, Module.AutoEnchant.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("autoenchant-level\u00b60"));
		TestGame.console("autoenchant");
		assertTrue(Module.AutoEnchant.getState());
	}

	@Test
	public void autoFishTurnsOnAndOff()
	{
		TestGame.console("autofish");
		assertTrue(Module.AutoFish.getState());
		TestGame.console("autofish toggle");
		assertFalse(Module.AutoFish.getState());
	}

	@Test
	public void autoMineTurnsOn()
	{
		TestGame.console("automine");
		assertTrue(Module.AutoMine.getState());
	}

	@Test
	public void autoSignWaitsForTheSignText()
	{
		TestGame.printed();
		TestGame.console("autosign");
		assertEquals(Arrays.asList("[N] Place a sign to set the text first."), TestGame.chat());
		assertFalse(Module.AutoSign.getState());
		Client.getCheatFeatures().setSignLines(new String[] {"Hello", "", "", ""});
		TestGame.console("autosign");
		assertTrue(Module.AutoSign.getState());
	}

	@Test
	public void autoToolTurnsOn()
	{
		TestGame.console("autotool");
		assertTrue(Module.AutoTool.getState());
	}

	@Test
	public void fastBreakModePacketIsSaved() throws Exception
	{
		TestGame.console("fastbreak mode packet");
		assertEquals(1, Module.FastBreak.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("fastbreak-mode\u00b61"));
	}

	@Test
	public void fastPlaceTurnsOn()
	{
		TestGame.console("fastplace");
		assertTrue(Module.FastPlace.getState());
	}

	@Test
	public void nukerResetsTheClickedIdAndKeepsItsModeAfterARestart() throws Exception
	{
		Module.Nuker.setInt(1, 5);
		TestGame.console("nuker");
		assertTrue(Module.Nuker.getState());
		assertEquals(0, Module.Nuker.getInt(1));
		TestGame.console("nuker mode smasher");
		assertEquals(1, Module.Nuker.getInt(0));
		Module.Nuker.setInt(0, 0);
		new ConfigHandler();
		assertEquals(1, Module.Nuker.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("nuker-mode\u00b61"));
	}

	@Test
	public void buildModeWallIsSaved() throws Exception
	{
		TestGame.console("build mode wall");
		assertEquals(1, Module.Build.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("build-mode\u00b61"));
	}

	@Test
	public void stealAddSavesTheIdAndListShowsIt() throws Exception
	{
		TestGame.console("steal add 5");
		assertTrue(TestGame.file("config.nodus").contains("steal-list\u00b617\u00b65"));
		TestGame.printed();
		TestGame.console("steal list");
		assertEquals(Arrays.asList("[N] Steal Items:", "[N] 17, 5"), TestGame.chat());
	}

	@Test
	public void throwSendsOnePlacePacketPerProjectileWithTheHeldStack()
	{
		BlockInfo potions = new BlockInfo(373, 3, 16385);
		TestGame.mc.player.inventory.items[TestGame.mc.player.inventory.currentItem] = potions;
		TestGame.printed();
		TestGame.console("throw 3");
		assertEquals(3, TestGame.packets("BlockPlacePacket x=-1 y=-1 z=-1 side=255 stack=" + potions + " ").size());
	}
}
