package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The dig and place modules act on the stand-in world through CheatFeatures'
 * tick and the controller's hooks.
 */
public class BlockEffectTest
{
	private ClientPlayer player;
	private ClientWorld world;
	private PlayerController controller;

	@Before
	public void standOnTheGrass() throws Exception
	{
		this.player = TestGame.enterWorld().player;
		this.world = TestGame.mc.world;
		this.controller = TestGame.mc.playerController;
		this.player.setLocationAndAngles(0.5D, 63.0D + this.player.yOffset, 0.5D, 0.0F, 0.0F);
		TestGame.ticks(2);
		TestGame.printed();
	}

	@After
	public void modulesOff()
	{
		Client.getCheatFeatures().disableMods(false);
	}

	private int count(int blockId)
	{
		int count = 0;
		for (int x = -6; x <= 6; x++)
			for (int y = 55; y <= 63; y++)
				for (int z = -6; z <= 6; z++)
					count += this.world.getBlockId(x, y, z) == blockId ? 1 : 0;
		return count;
	}

	@Test
	public void nukerDigsTheClickedKindInSurvivalAndAllAtOnceInCreative()
	{
		TestGame.console("nuker mode survival");
		TestGame.console("nuker");
		int grass = this.count(2);
		int stone = this.count(1);
		this.controller.startDestroyBlock(2, 62, 2, 1);
		assertEquals(2, Module.Nuker.getInt(1));
		TestGame.ticks(45);
		assertTrue(this.count(2) < grass);
		assertEquals(stone, this.count(1));
		TestGame.console("nuker mode creative");
		TestGame.printed();
		TestGame.ticks(1);
		assertEquals(0, this.world.getBlockId(0, 62, 0));
		assertEquals(0, this.world.getBlockId(3, 61, 0));
		assertEquals(2, this.world.getBlockId(6, 62, 0));
		assertTrue(TestGame.packets("BlockDigPacket").contains("Packet: BlockDigPacket status=0 x=3 y=61 z=0 side=1"));
	}

	@Test
	public void autoMineDigsTheBlockUnderTheCrosshair()
	{
		this.player.pitch = 90.0F;
		TestGame.console("automine");
		TestGame.ticks(20);
		assertEquals(0, this.world.getBlockId(0, 62, 0));
		assertTrue(TestGame.packets("BlockDigPacket").contains("Packet: BlockDigPacket status=2 x=0 y=62 z=0 side=1"));
	}

	@Test
	public void autoToolSelectsThePickaxeForStone()
	{
		this.player.inventory.items[4] = new BlockInfo(Items.stonePickaxe);
		TestGame.console("autotool");
		this.controller.startDestroyBlock(0, 58, 0, 1);
		TestGame.printed();
		TestGame.ticks(1);
		assertEquals(4, this.player.inventory.currentItem);
		assertEquals("Packet: HeldSlotPacket slot=4", TestGame.packets("HeldSlotPacket").get(0));
	}

	@Test
	public void fastBreakEndsEarlyOrSendsStartAndStopAtOnce()
	{
		this.player.inventory.items[0] = new BlockInfo(Items.stonePickaxe);
		TestGame.console("fastbreak mode normal");
		TestGame.console("fastbreak");
		// a stone pickaxe does 0.089 of stone a tick: 12 ticks without FastBreak
		this.controller.startDestroyBlock(0, 58, 0, 1);
		for (int tick = 0; tick < 8; tick++)
			this.controller.continueDestroyBlock(0, 58, 0, 1);
		assertEquals(0, this.world.getBlockId(0, 58, 0));
		TestGame.console("fastbreak mode packet");
		TestGame.printed();
		this.controller.startDestroyBlock(1, 58, 0, 1);
		assertTrue(TestGame.packets("BlockDigPacket").contains("Packet: BlockDigPacket status=2 x=1 y=58 z=0 side=1"));
	}

	@Test
	public void fastPlaceClearsTheRightClickDelay()
	{
		TestGame.console("fastplace");
		TestGame.mc.clickMouse(1);
		TestGame.ticks(1);
		assertEquals(0, TestGame.mc.rightClickDelayTimer);
	}

	@Test
	public void buildPlacesAWallAcrossTheView()
	{
		BlockInfo stone = new BlockInfo(1, 64, 0);
		this.player.inventory.items[0] = stone;
		TestGame.console("build mode wall");
		TestGame.console("build");
		this.controller.useItemOn(this.player, this.world, stone, 0, 62, 3, 1, new HitResult(0.5D, 63.0D, 3.5D));
		for (int x = -1; x <= 1; x++)
			for (int y = 63; y <= 65; y++)
				assertEquals(1, this.world.getBlockId(x, y, 3));
		assertEquals(55, stone.count);
	}
}
