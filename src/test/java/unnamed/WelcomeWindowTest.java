/*
 * On a first start the welcome window appears. Clicking its corner in the HUD editor removes it
 * and saves first-run false. Reloading the config and client must then leave it away.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class WelcomeWindowTest
{
	@Test
	public void theWelcomeWindowShowsOnTheFirstStartOnly() throws Exception
	{
		TestGame.newDataDir();
		Minecraft mc = new Minecraft();
		mc.startGame();
		Window welcome = Client.getComponentManager().getComponent(WelcomeScreen.class);
		assertTrue(welcome != null);
		mc.displayGuiScreen(new HudEditorGui());
		// The close box is 5 pixels in from the right edge of the welcome window's title strip.
		mc.currentScreen.mouseClicked(welcome.getX() + welcome.getWidth() - 5, welcome.getY() + 9, 0);
		assertFalse(Client.getComponentManager().hasComponent(WelcomeScreen.class));
		assertTrue(TestGame.file("config.nodus").contains("first-run\u00b6false"));

		new ConfigHandler();
		Client.init();
		assertFalse(Client.getComponentManager().hasComponent(WelcomeScreen.class));
	}
}
