/*
 * The tab GUI is pinned, so after the screen closes it still takes arrow keys sent to the window.
 * Down and Up move the selection, Right opens the tab, Return toggles the selected module and Left
 * closes the tab.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class TabGuiTest
{
	@Test
	public void thePinnedTabGuiIsWorkedWithTheArrowKeysInGame() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		TabGui tabGui = Hud.window(TabGui.class);
		Hud.click(tabGui.getX() + 95, tabGui.getY() + 9);
		assertTrue(tabGui.isDragging());
		// Escape closes the screen; the keys below reach the pinned GUI in game.
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);

		// Real key presses through xdotool need an open window.
		TestGame.pressKey("Down");
		assertTrue(tab(tabGui, 1).getSelected());
		TestGame.pressKey("Up");
		assertTrue(tab(tabGui, 0).getSelected());
		TestGame.pressKey("Right");
		assertTrue(tabGui.isExpanded());
		TestGame.pressKey("Return");
		// Return toggles AutoEgg, the first item of the first tab.
		assertTrue(Module.AutoEgg.getState());
		TestGame.pressKey("Left");
		assertFalse(tabGui.isExpanded());
	}

	private static Tab tab(TabGui tabGui, int index)
	{
		return (Tab)tabGui.getTabs().get(index);
	}
}
