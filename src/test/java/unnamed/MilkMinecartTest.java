package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The milk bucket and the minecart items, used as the game's right click uses them.
 */
public class MilkMinecartTest
{
	@Test
	public void milkTakes32TicksClearsEffectsAndLeavesABucket() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		ClientPlayer player = mc.player;
		BlockInfo milk = new BlockInfo(Items.milkBucket);
		player.inventory.items[0] = milk;
		player.addEffect(new Effect(1, 600, 0));
		player.pitch = -90.0F;
		mc.clickMouse(1);
		TestGame.ticks(31);
		assertSame(milk, player.inventory.items[0]);
		assertFalse(player.getActivePotionEffects().isEmpty());
		TestGame.ticks(1);
		assertEquals(Items.bucket.id, player.inventory.items[0].itemId);
		assertTrue(player.getActivePotionEffects().isEmpty());

		mc.playerController.setGameType(ContainerListener.CREATIVE);
		milk = new BlockInfo(Items.milkBucket);
		player.inventory.items[0] = milk;
		mc.clickMouse(1);
		TestGame.ticks(32);
		assertSame(milk, player.inventory.items[0]);
		assertEquals(1, milk.count);
	}

	@Test
	public void minecartItemPlacesItsCartOnARailOnly() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.player.inventory.items[0] = new BlockInfo(Items.chestMinecart);
		TestGame.rightClickBlock(4, 62, -5);
		assertEquals(1, mc.player.inventory.items[0].count);
		TestGame.rightClickBlock(5, 63, -5);
		assertNull(mc.player.inventory.items[0]);
		Minecart cart = null;
		for (Entity entity : mc.world.loadedEntities)
		{
			if (entity instanceof Minecart)
			{
				assertNull(cart);
				cart = (Minecart)entity;
			}
		}
		assertEquals(1, cart.type);
		assertEquals(5.5D, cart.posX, 0.0D);
		assertEquals(63.5D, cart.posY, 0.0D);
		assertEquals(-4.5D, cart.posZ, 0.0D);
	}
}
