/*
 * The radar window lists players nearest first, each followed by their distance, and gives each
 * row three boxes: RemoteView, Friend and Enemy. The test checks their tooltips, toggles the view
 * onto Steve and back, and marks Steve as friend and enemy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RadarListTest
{
	@Test
	public void theRadarListsPlayersByDistanceWithThreeActionsEach() throws Exception
	{
		Hud.enterWorld();
		// Standing at x 0.5, Alex at x 2.5 is 2 blocks off and Steve is 4, as the drawn distances
		// show.
		TestGame.mc.player.setLocationAndAngles(0.5D, 63.0D, 0.5D, 0.0F, 0.0F);
		OtherPlayer alex = new OtherPlayer(TestGame.mc.world, "Alex");
		alex.setLocationAndAngles(2.5D, 63.0D, 0.5D, 0.0F, 0.0F);
		TestGame.mc.world.spawnEntity(alex);
		Hud.open();
		Hud.drawn();
		Hud.draw(2, 2);
		List<String> drawn = Hud.drawn();
		int title = drawn.indexOf("Radar");
		assertEquals(Arrays.asList("Alex", "2", "Steve", "4"), drawn.subList(title + 1, title + 5));

		Window radar = Hud.window(RadarWindow.class);
		// The second row: the title bar and first row take 18 + 15, and 7 more lands mid-row.
		int steveRow = radar.getY() + 18 + 15 + 7;
		String[] labels = {"RemoteView", "Friend", "Enemy"};
		for (int box = 0; box < 3; box++)
		{
			// The boxes sit 13 pixels apart leftwards from x + 64: RemoteView, then Friend at 51,
			// then Enemy at 38.
			Hud.draw(radar.getX() + 64 - 13 * box, steveRow);
			assertEquals(labels[box], radar.getTooltip().getText());
		}
		Hud.click(radar.getX() + 64, steveRow);
		assertEquals("Steve", ((PlayerBase)TestGame.mc.viewEntity).username);
		// A second click on the same box returns the view to the player.
		Hud.click(radar.getX() + 64, steveRow);
		assertEquals(TestGame.mc.player, TestGame.mc.viewEntity);
		Hud.click(radar.getX() + 51, steveRow);
		Hud.click(radar.getX() + 38, steveRow);
		// Marking Steve as friend and then enemy keeps both lines.
		assertEquals(Arrays.asList("F¶Steve", "E¶Steve"), TestGame.file("players.nodus"));
	}
}
