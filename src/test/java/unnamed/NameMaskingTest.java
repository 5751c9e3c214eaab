/*
 * A nameprotect alias replaces the player's name in incoming chat, even when the chat line writes
 * the name in a different letter case.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NameMaskingTest
{
	@Test
	public void aProtectedNameIsMaskedInIncomingChat() throws Exception
	{
		TestGame.enterWorld();
		Client.getCommandManager().runCommand("nameprotect add Steve Bob");
		// The name here is lower case, yet "Bob" still replaces it.
		TestGame.mc.netHandler.handleChat("steve joined");
		assertEquals("Bob joined", ((ChatLine)TestGame.mc.ingameGui.getChat().h.get(0)).b());
	}
}
