/*
 * Kills the player by a fall and checks the chat notice and the waypoints file that follow. It
 * then presses Respawn on the game-over screen and checks the respawn packet and the new player
 * entity. Last, it leaves to the title menu from a second game-over screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DeathWaypointTest
{
	@Test
	public void dyingLeavesADeathWaypointAndRespawnPlaysOn() throws Exception
	{
		TestGame.enterWorld();
		// A waypoint named Death already exists before the fall. The file must hold exactly one
		// line afterwards, so that earlier entry does not stay next to the new one.
		Client.getWaypointManager().addWaypoint("Death", ChatColor.LightRed, 1, 2, 3);
		ClientPlayer player = TestGame.mc.player;
		TestGame.ticks(20);
		player.setPosition(5.5D, 94.62D, -2.5D);
		TestGame.chat();
		TestGame.ticks(60);
		assertTrue(player.getHealth() <= 0);
		// The coordinates are cut toward zero, not floored: -2.5 shows as -2, where floor would
		// give -3.
		assertTrue(TestGame.chat().contains("[N] Added death waypoint at X:5 Y:64 Z:-2."));
		// The line holds the world, the waypoint name, a colour code and the unrounded x, y and z,
		// separated by ¶. Its y is read from the dead player.
		assertEquals(Arrays.asList("World\u00b6Death\u00b6c\u00b65.5\u00b6" + player.posY + "\u00b6-2.5"), TestGame.file("waypoints.nodus"));

		assertTrue(TestGame.mc.currentScreen instanceof GameOverScreen);
		Hud.press("Respawn");
		assertEquals(Arrays.asList("Packet: ClientCommandPacket command=1"), TestGame.packets("ClientCommandPacket"));
		assertNull(TestGame.mc.currentScreen);
		// Respawning replaces the player object, and only the new one is in the loaded entities.
		assertNotSame(player, TestGame.mc.player);
		assertTrue(TestGame.mc.world.loadedEntities.contains(TestGame.mc.player) && !TestGame.mc.world.loadedEntities.contains(player));
		TestGame.console("autowalk");
		TestGame.ticks(20);
		assertEquals(20, TestGame.mc.player.getHealth());
		assertEquals(0.5D, TestGame.mc.player.posX, 1.0E-6D);
		assertTrue(TestGame.mc.player.posZ > 2.0D);

		// A fresh game-over screen is opened directly, so the Title menu button can be tested
		// without dying again.
		TestGame.mc.displayGuiScreen(new GameOverScreen());
		Hud.press("Title menu");
		assertNull(TestGame.mc.world);
		assertTrue(TestGame.mc.currentScreen instanceof MainMenuScreen);
	}
}
