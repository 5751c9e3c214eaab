package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The item modules act through the stand-in's items, screens and containers.
 */
public class ItemEffectTest
{
	private ClientPlayer player;
	private PlayerController controller;

	@Before
	public void standOnTheGrass() throws Exception
	{
		this.player = TestGame.enterWorld().player;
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

	private void useOn(BlockInfo held, int x, int y, int z)
	{
		this.controller.useItemOn(this.player, TestGame.mc.world, held, x, y, z, 1, new HitResult(x + 0.5D, y + 1.0D, z + 0.5D));
	}

	@Test
	public void autoEggUsesTheEggTheSetNumberOfTimes()
	{
		BlockInfo egg = new BlockInfo(Items.spawnEgg);
		this.player.inventory.items[0] = egg;
		TestGame.console("autoegg set 50");
		TestGame.console("autoegg");
		TestGame.printed();
		this.useOn(egg, 2, 62, 2);
		assertEquals(50, TestGame.packets("BlockPlacePacket").size());
	}

	@Test
	public void autoEnchantTakesTheHighestLevelAllowed()
	{
		this.player.inventory.items[0] = new BlockInfo(Items.woodenSword);
		TestGame.rightClickBlock(-12, 63, 2);
		EnchantingMenu table = (EnchantingMenu)((EnchantingGui)TestGame.mc.currentScreen).container;
		TestGame.console("autoenchant set 4");
		TestGame.console("autoenchant");
		this.controller.windowClick(table.windowId, 1, 0, 0, this.player);
		this.controller.windowClick(table.windowId, 0, 0, 0, this.player);
		assertArrayEquals(new int[] {1, 3, 5}, table.levels);
		TestGame.printed();
		TestGame.ticks(1);
		assertEquals("Packet: EnchantItemPacket windowId=0 button=1", TestGame.packets("EnchantItemPacket").get(0));
		TestGame.console("autoenchant set auto");
		this.player.xpLevel = 20;
		TestGame.printed();
		TestGame.ticks(1);
		assertEquals("Packet: EnchantItemPacket windowId=0 button=2", TestGame.packets("EnchantItemPacket").get(0));
	}

	@Test
	public void autoFishReelsInAndCastsAgainOnABite()
	{
		this.player.inventory.items[0] = new BlockInfo(Items.fishingRod);
		this.player.pitch = -90.0F;
		TestGame.mc.clickMouse(1);
		FishingFloat cast = this.player.fishEntity;
		TestGame.console("autofish");
		cast.motionY = -0.2D;
		TestGame.printed();
		TestGame.ticks(1);
		assertTrue(cast.isDead);
		assertNotNull(this.player.fishEntity);
		assertFalse(this.player.fishEntity.isDead);
		assertEquals(2, TestGame.packets("BlockPlacePacket").size());
	}

	@Test
	public void autoSignWritesTheFirstSignsTextOnTheNext()
	{
		BlockInfo signs = new BlockInfo(Items.aU.id, 16, 0);
		this.player.inventory.items[0] = signs;
		TestGame.console("autosign");
		assertFalse(Module.AutoSign.getState());
		this.useOn(signs, 2, 62, 2);
		SignEditScreen screen = (SignEditScreen) TestGame.mc.currentScreen;
		screen.keyTyped('h', Keyboard.KEY_H);
		screen.keyTyped('i', Keyboard.KEY_I);
		screen.keyTyped((char) 0, Keyboard.KEY_ESCAPE);
		assertEquals("hi", Client.getCheatFeatures().getSignLines()[0]);
		TestGame.console("autosign");
		assertTrue(Module.AutoSign.getState());
		this.useOn(signs, 3, 62, 2);
		TestGame.printed();
		TestGame.ticks(1);
		assertNull(TestGame.mc.currentScreen);
		assertEquals("Packet: UpdateSignPacket x=3 y=63 z=2 lines=[hi, , , ]", TestGame.packets("UpdateSignPacket").get(0));
	}

	@Test
	public void stealTakesListedStacksFromAnOpenChest()
	{
		DoorEntity chest = (DoorEntity) TestGame.mc.world.getBlockEntity(3, 63, -3);
		chest.inventory.setItem(0, new BlockInfo(5, 10, 0));
		chest.inventory.setItem(1, new BlockInfo(1, 10, 0));
		TestGame.console("steal add 5");
		this.useOn(null, 3, 63, -3);
		assertTrue(TestGame.mc.currentScreen instanceof ChestGui);
		TestGame.ticks(1);
		assertNull(chest.inventory.getItem(0));
		assertNotNull(chest.inventory.getItem(1));
		assertEquals(5, this.player.inventory.items[35].itemId);
		assertEquals(10, this.player.inventory.items[35].count);
	}
}
