/*
 * Enters a world with the HUD editor open and clicks through the client manager window to the
 * options window. It then clicks the colour box on each of nine rows and checks that the config
 * file saves, under each row's key, the character at the same index of the expected sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThemeColourTest
{
	@Test
	public void eachColourBoxStepsToTheNextColourAndSavesIt() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 25);
		Window options = Hud.window(OptionsWindow.class);
		String[] keys = {"primary", "secondary", "mob-passive", "mob-agressive", "sneaking", "default", "friend", "enemy", "chest"};
		String next = "b0e6d0b5b";
		for (int row = 0; row < keys.length; row++)
		{
			// Rows are 12 pixels apart from y+26, so row 4, sneaking, is clicked at y+74.
			Hud.click(options.getX() + 95, options.getY() + 26 + 12 * row);
			assertTrue(keys[row], TestGame.file("config.nodus").contains("color-" + keys[row] + "¶" + next.charAt(row)));
		}
		assertEquals(ChatColor.BabyBlue, ChatTheme.Primary.getColor());
		assertEquals(ChatColor.Black, ChatTheme.Secondary.getColor());
	}
}
