package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class CoordinatesWindowTest
{
	@Test
	public void thePinnedWindowShowsThePlayersBlockAndFacing() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window coordinates = Hud.window(CoordinatesWindow.class);
		Hud.click(coordinates.getX() + coordinates.getWidth() - 5, coordinates.getY() + 9);
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);

		String[] facing = {"South", "West", "North", "East"};
		for (int quarter = 0; quarter < 4; quarter++)
		{
			TestGame.mc.player.setLocationAndAngles(1.5D, 64.0D, 2.5D, 90.0F * quarter, 0.0F);
			Hud.drawn();
			TestGame.mc.render(0.0F);
			assertTrue(facing[quarter], Hud.drawn().contains("X: 1 Y: 64 Z: 2 | " + facing[quarter]));
		}

		Module.GUI.setBoolean(2, false);
		TestGame.mc.render(0.0F);
		assertFalse(Hud.drawn().stream().anyMatch(text -> text.startsWith("X: ")));
	}
}
