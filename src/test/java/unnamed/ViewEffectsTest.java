/*
 * Runs in one world entered once, so each test turns off what it turned on. ESP, ChestFinder and
 * the world modules are switched from the console, and their effects are read after game ticks or
 * from what the renderer outlines. Outlines overrides the outline call to record each box as text,
 * and espBox builds the string ESP should give for an entity. The two strings must match exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What the view and world modules change (ESP in its mob and both modes among them), through the
 * console and the game's ticks; the boxes EspRenderer outlines are taken where it hands them to GL.
 */
public class ViewEffectsTest
{
	private static Minecraft mc;

	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		mc = TestGame.enterWorld();
	}

	/** EspRenderer, keeping each box it outlines as "minX minY minZ colour". */
	private static class Outlines extends EspRenderer
	{
		/**
		 * Records across calls, so a second render adds to the first one's boxes.
		 */
		List<String> boxes = new ArrayList<String>();

		@Override
		public void drawBlockOutline(double x1, double y1, double z1, double x2, double y2, double z2, ChatColor color)
		{
			this.boxes.add(x1 + " " + y1 + " " + z1 + " " + color);
		}
	}

	/** How ESP outlines the entity's box in the colour. */
	private static String espBox(Entity entity, ChatColor color)
	{
		// Both sides format the doubles the same way, so ESP's box must start 0.2 below the
		// entity's minimum x and z, at its minimum y.
		return (entity.boundingBox.minX - 0.2D) + " " + entity.boundingBox.minY + " " + (entity.boundingBox.minZ - 0.2D) + " " + color;
	}

	@Test
	public void espBoxesMobsInMobModeAndPlayersAndMobsInBothMode()
	{
		Zombie zombie = TestGame.spawn(new Zombie(mc.world), 2.5D, 63.0D, 6.5D);
		Animal villager = TestGame.spawn(new Animal(mc.world), -3.5D, 63.0D, 6.5D);
		Entity steve = null;
		// The OtherPlayer already in the world is taken as Steve.
		for (Entity entity : mc.world.loadedEntities)
		{
			if (entity instanceof OtherPlayer)
				steve = entity;
		}
		// Built before ESP is switched, using the player manager's colour for that entity.
		String steveBox = espBox(steve, Client.getPlayerManager().getEntityColor(steve));
		TestGame.console("esp mode mob");
		TestGame.console("esp");
		Outlines esp = new Outlines();
		esp.renderEsp();
		assertTrue(esp.boxes.contains(espBox(zombie, ChatTheme.AgressiveMob.getColor())));
		assertTrue(esp.boxes.contains(espBox(villager, ChatTheme.PassiveMob.getColor())));
		// In mob mode the zombie gets the aggressive colour and the Animal the passive one, while
		// the other player gets no box.
		assertFalse(esp.boxes.contains(steveBox));

		TestGame.console("esp mode both");
		esp = new Outlines();
		esp.renderEsp();
		assertTrue(esp.boxes.contains(espBox(zombie, ChatTheme.AgressiveMob.getColor())));
		assertTrue(esp.boxes.contains(steveBox));
		TestGame.console("esp");
	}

	@Test
	public void chestFinderOutlinesEveryChestInTheChestColour()
	{
		EnderChestBlockEntity enderChest = new EnderChestBlockEntity();
		enderChest.x = -7;
		enderChest.y = 63;
		enderChest.z = -7;
		mc.world.setBlockEntity(enderChest);
		String chest = "3.0 63.0 -3.0 " + ChatTheme.Chest.getColor();
		Outlines esp = new Outlines();
		// Before ChestFinder is on, the chest at (3, 63, -3) gets no box.
		esp.render(0.0F);
		assertFalse(esp.boxes.contains(chest));
		TestGame.console("chestfinder");
		esp.render(0.0F);
		assertTrue(esp.boxes.contains(chest));
		// Once on, both the chest and the ender chest placed at (-7, 63, -7) are outlined in the
		// chest colour.
		assertTrue(esp.boxes.contains("-7.0 63.0 -7.0 " + ChatTheme.Chest.getColor()));
		TestGame.console("chestfinder");
	}

	@Test
	public void fullBrightSetsTheBrightnessFullAndGivesItBack()
	{
		mc.gameSettings.gammaSetting = 0.3F;
		TestGame.console("fullbright");
		TestGame.ticks(1);
		// One tick after FullBright is on, gamma is 1.0; after it is off, the earlier 0.3 comes
		// back.
		assertEquals(1.0F, mc.gameSettings.gammaSetting, 0.0F);
		TestGame.console("fullbright");
		TestGame.ticks(1);
		assertEquals(0.3F, mc.gameSettings.gammaSetting, 0.0F);
	}

	@Test
	public void weatherStopsTheRain()
	{
		mc.world.rainStrength = 1.0F;
		TestGame.console("weather");
		TestGame.ticks(1);
		assertEquals(0.0F, mc.world.rainStrength, 0.0F);
		TestGame.console("weather");
	}

	@Test
	public void notificationsNameEachPlayerWhoComes()
	{
		// A tick before turning notifications on, so Steve, already present, is never announced.
		TestGame.ticks(1);
		TestGame.console("notifications");
		TestGame.ticks(1);
		assertFalse(TestGame.chat().toString().contains("Steve"));
		TestGame.spawn(new OtherPlayer(mc.world, "Alex"), 2.5D, 64.62D, 2.5D);
		TestGame.ticks(1);
		assertTrue(TestGame.chat().contains("[N] Alex has entered the area."));
		TestGame.ticks(1);
		// Alex is announced once, on the tick he appears, and not again on the next.
		assertFalse(TestGame.chat().toString().contains("Alex"));
		TestGame.console("notifications");
	}
}
