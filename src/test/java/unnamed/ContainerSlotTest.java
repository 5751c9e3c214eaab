package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Random;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The anvil, crafting table, villager trade and ender chest
 * opened in the stand-in world and used with clicks on their screens' slots.
 */
public class ContainerSlotTest
{
	private Minecraft mc;

	/** A click on the open screen's slot. */
	private void click(int index, int button)
	{
		ContainerGui screen = (ContainerGui)this.mc.currentScreen;
		Slot slot = screen.container.getSlot(index);
		screen.mouseClicked((screen.width - screen.guiWidth) / 2 + slot.x + 1, (screen.height - screen.guiHeight) / 2 + slot.y + 1, 0);
	}

	/** Moves a whole stack from one slot of the open screen to another. */
	private void move(int from, int to)
	{
		this.click(from, 0);
		this.click(to, 0);
	}

	private MoveController container()
	{
		return ((ContainerGui)this.mc.currentScreen).container;
	}

	/** An anvil opened with a sword at 60 of 100 damage and 4 iron ingots in its inputs. */
	private AnvilMenu repairSword() throws Exception
	{
		this.mc = TestGame.enterWorld();
		this.mc.player.xpLevel = 10;
		this.mc.player.inventory.items[0] = new BlockInfo(Items.ironSword.id, 1, 60);
		this.mc.player.inventory.items[1] = new BlockInfo(Items.ironIngot.id, 4, 0);
		TestGame.rightClickBlock(-3, 63, -5);
		this.move(30, 0);
		this.move(31, 1);
		return (AnvilMenu)this.container();
	}

	@Test
	public void anvilRepairsForThreeLevelsRenamesAndRefusesCostsOf40() throws Exception
	{
		AnvilMenu anvil = this.repairSword();
		assertEquals(3, anvil.cost);
		assertEquals(0, anvil.getSlot(2).getItem().getDamage());

		anvil.getSlot(0).set(new BlockInfo(Items.emerald));
		anvil.getSlot(1).set(null);
		((AnvilScreen)this.mc.currentScreen).keyTyped('G', Keyboard.KEY_G);
		assertEquals(5, anvil.cost);
		assertEquals("G", anvil.getSlot(2).getItem().getDisplayName());

		BlockInfo worn = new BlockInfo(Items.ironSword.id, 1, 60);
		worn.setRepairCost(40);
		anvil.getSlot(0).set(worn);
		anvil.getSlot(1).set(new BlockInfo(Items.ironIngot.id, 4, 0));
		((AnvilScreen)this.mc.currentScreen).keyTyped('\b', Keyboard.KEY_BACK);
		assertEquals(43, anvil.cost);
		assertNull(anvil.getSlot(2).getItem());
		this.mc.playerController.setGameType(ContainerListener.CREATIVE);
		anvil.updateResult();
		assertNotNull(anvil.getSlot(2).getItem());
	}

	@Test
	public void anvilResultCostsLevelsUsesInputsAndWearsTheAnvil() throws Exception
	{
		AnvilMenu anvil = this.repairSword();
		this.mc.player.rand = new Random()
		{
			@Override
			public float nextFloat()
			{
				return 0.0F;
			}
		};
		this.click(2, 0);
		assertEquals(7, this.mc.player.xpLevel);
		assertEquals(0, this.mc.player.inventory.getHeldStack().getDamage());
		assertNull(anvil.getSlot(0).getItem());
		assertEquals(1, anvil.getSlot(1).getItem().count);
		assertEquals(4, this.mc.world.getBlockMetadata(-3, 63, -5));
	}

	@Test
	public void craftingTakesOneOfEachIngredientAndLeavesTheBuckets() throws Exception
	{
		this.mc = TestGame.enterWorld();
		TestGame.rightClickBlock(-1, 63, -5);
		int[] grid = {296, 296, 296, 335, 335, 335, 344, 353, 353};
		for (int slot = 0; slot < 9; slot++)
			this.container().getSlot(1 + slot).set(new BlockInfo(grid[slot], grid[slot] == 296 ? 2 : 1, 0));
		this.click(0, 0);
		assertEquals(Items.cake.id, this.mc.player.inventory.getHeldStack().itemId);
		for (int slot = 0; slot < 9; slot++)
			assertEquals(slot < 3 ? 1 : 0, this.container().getSlot(1 + slot).hasItem() ? this.container().getSlot(1 + slot).getItem().count : 0);
		assertEquals(Items.bucket.id, this.mc.player.inventory.items[0].itemId);
		assertEquals(3, this.mc.player.inventory.items[0].count);
		assertNull(this.container().getSlot(0).getItem());
	}

	@Test
	public void tradeTakesItsPriceAndCountsTheUse() throws Exception
	{
		this.mc = TestGame.enterWorld();
		Animal villager = null;
		for (Entity entity : this.mc.world.loadedEntities)
		{
			if (entity instanceof Animal && ((Animal)entity).getAge() == 0)
				villager = (Animal)entity;
		}
		this.mc.player.inventory.items[0] = new BlockInfo(Items.emerald.id, 8, 0);
		this.mc.playerController.interactEntity(this.mc.player, villager);
		this.move(30, 1);
		this.click(2, 0);
		assertEquals(Items.compass.id, this.mc.player.inventory.getHeldStack().itemId);
		assertEquals(3, this.container().getSlot(1).getItem().count);
		assertNull(this.container().getSlot(0).getItem());
		assertEquals(1, villager.offer.uses);
	}

	@Test
	public void enderChestKeepsAStackAcrossReopeningAndInThePlayersSave() throws Exception
	{
		this.mc = TestGame.enterWorld();
		EnderChestBlockEntity chest = (EnderChestBlockEntity)this.mc.world.getBlockEntity(1, 63, -5);
		this.mc.player.inventory.items[0] = new BlockInfo(5, 4, 0);
		TestGame.rightClickBlock(1, 63, -5);
		assertEquals(27 + 36, this.container().slots.size());
		assertEquals(1, chest.openCount);
		this.move(27, 5);
		this.mc.currentScreen.keyTyped((char)27, Keyboard.KEY_ESCAPE);
		assertEquals(0, chest.openCount);
		TestGame.rightClickBlock(1, 63, -5);
		assertEquals(4, this.container().getSlot(5).getItem().count);

		CompoundTag save = new CompoundTag();
		this.mc.player.writeEntityToNBT(save);
		CompoundTag entry = (CompoundTag)save.getList("EnderItems").get(0);
		assertEquals(5, entry.getByte("Slot"));
		PlayerBase loaded = this.mc.playerController.createNetController(this.mc.world);
		loaded.readEntityFromNBT(save);
		assertEquals(4, loaded.enderChest.getItem(5).count);
	}
}
