/*
 * Commands and a click in the options window change the timer, ESP, step and primary theme colour,
 * all saved to config.nodus. A new ConfigHandler reloads the file, restoring them. The step-height
 * line is removed first, and that setting falls back to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class SettingsRestartTest
{
	@Test
	public void settingsComeBackAfterARestart() throws Exception
	{
		TestGame.enterWorld();
		Client.getCommandManager().runCommand("timer set 5");
		Client.getCommandManager().runCommand("esp mode both");
		Client.getCommandManager().runCommand("step set 3");
		OptionsWindow options = new OptionsWindow();
		// A click near the right edge of the options window's second row changes the primary chat
		// colour away from LightGreen.
		options.mouseClicked(options.getX() + options.getWidth() - 9, options.getY() + 22);
		ChatColor primary = ChatTheme.Primary.getColor();
		assertNotEquals(ChatColor.LightGreen, primary);
		List<String> config = TestGame.file("config.nodus");
		// The saved line is "step-height¶3.0"; without it the reload cannot find the value.
		assertTrue(config.remove("step-height\u00b63.0"));
		Files.write(new File(TestGame.dataDir, "nodus/config.nodus").toPath(), config);

		new ConfigHandler();
		assertEquals(5.0F, Module.Timer.getFloat(0), 0.0F);
		assertEquals(2, Module.ESP.getInt(0));
		assertEquals(primary, ChatTheme.Primary.getColor());
		// With its line gone, step reloads as 1 rather than the 3 set before.
		assertEquals(1.0F, Module.Step.getFloat(0), 0.0F);
	}
}
