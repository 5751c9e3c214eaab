/*
 * The radar's mode box switches the radar setting between 0 and 1. In map mode at a GUI scale
 * other than 2 the window only asks for a scale change. At scale 2 it draws a map labelled with
 * player names and distances, and the map changes as the player turns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class RadarMapTest
{
	@Test
	public void theModeBoxSwitchesToAMapThatTurnsWithThePlayer() throws Exception
	{
		Hud.enterWorld();
		TestGame.mc.player.setLocationAndAngles(0.5D, 63.0D, 0.5D, 0.0F, 0.0F);
		Hud.open();
		Window radar = Hud.window(RadarWindow.class);
		Hud.click(radar.getX() + 83, radar.getY() + 9);
		assertEquals(1, Module.Radar.getInt(0));
		Hud.drawn();
		Hud.draw(2, 2);
		// The map is not drawn at this GUI scale, only the request to change it.
		assertTrue(Hud.drawn().contains("Change Gui Scale!"));

		TestGame.mc.gameSettings.guiScale = 2;
		TestGame.mc.render(0.0F);
		// Steve is 4 blocks away, shown in brackets after his name.
		assertTrue(Hud.drawn().contains("Steve [4]"));
		ByteBuffer facingSouth = Hud.pixels(radar.getX() + 2, radar.getY() + 16, 100, 100);
		TestGame.mc.player.yaw = 90.0F;
		TestGame.mc.render(0.0F);
		// After a turn of 90 degrees, the same 100 by 100 area holds different pixels.
		assertFalse(facingSouth.equals(Hud.pixels(radar.getX() + 2, radar.getY() + 16, 100, 100)));

		Hud.click(radar.getX() + 83, radar.getY() + 9);
		assertEquals(0, Module.Radar.getInt(0));
	}
}
