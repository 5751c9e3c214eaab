/*
 * Connects to a local server and adds, lists and deletes waypoints from the console. Each saved
 * line is keyed by host and port, then the name, a letter and x, y and z as doubles. A new
 * WaypointManager reads the file back, proving the delete reached it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Waypoints kept per server from the console, in the waypoints file.
 */
public class WaypointsCommandTest
{

	@Test
	public void waypointsAddListAndDeleteOnAServer() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld().connect("127.0.0.1", 25565);
		TestGame.printed();
		TestGame.console("waypoints add home c 10 64 -20");
		assertEquals(Arrays.asList("[N] The waypoint \"home\" has been added."), TestGame.chat());
		assertEquals(Arrays.asList("127.0.0.1/25565\u00b6home\u00b6c\u00b610.0\u00b664.0\u00b6-20.0"), TestGame.file("waypoints.nodus"));
		TestGame.console("waypoints list");
		assertEquals(Arrays.asList("[N] Waypoint List (1):", "[N] home [10, 64, -20]"), TestGame.chat());
		ClientPlayer player = TestGame.mc.player;
		// yOffset puts the feet at y 63. With no coordinates given, the waypoint takes the
		// player's position floored: -10.3 gives -11.0 and -4.6 gives -5.0.
		player.setPosition(-10.3D, 63.0D + player.yOffset, -4.6D);
		TestGame.console("waypoints add base e");
		assertTrue(TestGame.file("waypoints.nodus").contains("127.0.0.1/25565\u00b6base\u00b6e\u00b6-11.0\u00b663.0\u00b6-5.0"));
		TestGame.console("waypoints del home");
		WaypointManager restarted = new WaypointManager();
		assertEquals(1, restarted.getWaypoints().size());
		assertFalse(restarted.hasWaypoint("home"));
	}
}
