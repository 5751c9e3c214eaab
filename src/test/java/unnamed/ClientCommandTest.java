package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The help, disable, disconnect and book words.
 */
public class ClientCommandTest
{
	private Minecraft mc;

	@BeforeClass
	public static void newDataDir() throws Exception
	{
		TestGame.newDataDir();
	}

	@Before
	public void enterWorld() throws Exception
	{
		mc = TestGame.enterWorld();
		TestGame.printed();
	}

	@Test
	public void helpListsTheCommandsAndTheCredits()
	{
		TestGame.console("help commands");
		List<String> lines = TestGame.chat();
		assertEquals("[N] Commands (60):", lines.get(0));
		assertEquals(Client.getCommandManager().getCommands().keySet(), new HashSet<String>(Arrays.asList(lines.get(1).substring(4).split(", "))));
		TestGame.console("help about");
		lines = TestGame.chat();
		assertEquals(5, lines.size());
		assertEquals("[N] Nodus created by ExampleAuthor", lines.get(0));
		assertTrue(lines.get(4).startsWith("[N] http://"));
		TestGame.console("help");
		assertEquals(Arrays.asList("[N] Invalid Arguments."), TestGame.chat());
	}

	@Test
	public void disableTurnsEveryModuleOffAndLeavesFreecam()
	{
		TestGame.console("fly");
		TestGame.console("esp");
		TestGame.console("freecam");
		double x = mc.player.posX, y = mc.player.posY;
		mc.player.setPosition(x + 10, y + 5, mc.player.posZ);
		TestGame.console("disable");
		for (Module module : Module.values())
		{
			boolean kept = module == Module.GUI || module == Module.TTF || module == Module.MessageStack || module == Module.Radar;
			if (!kept)
				assertFalse(module.name(), module.getState());
		}
		assertTrue(Module.GUI.getState() && Module.MessageStack.getState() && Module.Radar.getState());
		assertEquals(x, mc.player.posX, 0.0D);
		assertEquals(y, mc.player.posY, 0.0D);
		assertFalse(mc.player.noClip);
	}

	@Test
	public void disconnectSendsQuitAndClosesTheConnection()
	{
		mc.connect("127.0.0.1", 25565);
		TestGame.printed();
		TestGame.console("disconnect");
		assertEquals(Arrays.asList("Packet: QuitPacket reason=Quitting"), TestGame.packets("QuitPacket"));
		assertTrue(mc.netHandler.disconnected);
		TestGame.ticks(1);
		assertTrue(mc.currentScreen instanceof AutoJoinScreen);
	}

	@Test
	public void bookEnchantsTheHeldItemInCreativeOnly()
	{
		BlockInfo sword = new BlockInfo(Items.woodenSword);
		mc.player.inventory.items[mc.player.inventory.currentItem] = sword;
		TestGame.console("book 16 5");
		assertEquals(Arrays.asList("[N] You must be in creative mode to enchant."), TestGame.chat());
		assertFalse(sword.hasTag());
		mc.playerController.setGameType(ContainerListener.CREATIVE);
		TestGame.console("book 16 5");
		CompoundTag enchantment = (CompoundTag)sword.getTag().getList("ench").get(0);
		assertEquals(16, enchantment.getShort("id"));
		assertEquals(5, enchantment.getShort("lvl"));
		assertEquals(1, TestGame.packets("CreativeSlotPacket slot=" + (36 + mc.player.inventory.currentItem) + " stack=" + sword).size());
	}
}
