package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyBindTest
{
	@Test
	public void theDefaultBindForFTogglesFullBright() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
		TestGame.pressKey("f");
		assertTrue(Module.FullBright.getState());
		TestGame.pressKey("f");
		assertFalse(Module.FullBright.getState());
	}
}
