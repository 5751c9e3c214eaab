package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CommandLineRulesTest
{
	@Test
	public void toggleIsTheBareWordAndBadInputIsReported() throws Exception
	{
		TestGame.enterWorld();
		Client.getCommandManager().runCommand("fly toggle");
		assertTrue(Module.Fly.getState());
		Client.getCommandManager().runCommand("fly");
		assertFalse(Module.Fly.getState());
		TestGame.chat();
		Client.getCommandManager().runCommand("xyz");
		assertEquals(Arrays.asList("[N] Invalid Command."), TestGame.chat());
		Client.getCommandManager().runCommand("fly set abc");
		assertEquals(Arrays.asList("[N] Invalid Arguments."), TestGame.chat());
		assertEquals(1.0F, Module.Fly.getFloat(0), 0.0F);
	}
}
