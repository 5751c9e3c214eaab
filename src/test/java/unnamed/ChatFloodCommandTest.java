package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The chat and spam words, the flood list and spam files, and the flood thread.
 */
public class ChatFloodCommandTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
	}

	@Test
	public void chatSendsOneChatPacket()
	{
		TestGame.printed();
		TestGame.console("chat hello");
		assertEquals(Arrays.asList("Packet: ChatPacket message=hello"), TestGame.packets("ChatPacket"));
	}

	@Test
	public void spamSendsTheMessageCountTimes()
	{
		TestGame.printed();
		TestGame.console("spam 3 hi");
		assertEquals(3, TestGame.packets("ChatPacket message=hi").size());
	}

	@Test
	public void floodListIsKeptAndSavedAsASpamFile() throws Exception
	{
		TestGame.console("flood clear");
		TestGame.printed();
		TestGame.console("flood add hi");
		TestGame.console("flood list");
		assertEquals(Arrays.asList("[N] The flood message \"hi\" has been added.", "[N] Flood Messages (1):", "[N] hi"), TestGame.chat());
		TestGame.console("flood save t");
		assertEquals(Arrays.asList("hi"), TestGame.file("spamfiles/t.txt"));
		TestGame.console("flood clear");
		assertTrue(Client.getCommandHistory().isEmpty());
		TestGame.console("flood load t");
		assertEquals(Arrays.asList("hi"), Client.getCommandHistory());
		TestGame.printed();
		TestGame.console("flood load nope");
		assertEquals(Arrays.asList("[N] The spamfile nope does not exist."), TestGame.chat());
	}

	@Test
	public void floodSendsTheListEveryIntervalUntilToggledOff() throws Exception
	{
		TestGame.console("flood clear");
		TestGame.console("flood add hi");
		TestGame.console("flood set 100");
		assertTrue(TestGame.file("config.nodus").contains("flood-speed\u00b6100"));
		TestGame.printed();
		TestGame.console("flood");
		Thread.sleep(550);
		TestGame.console("flood");
		int sent = TestGame.packets("ChatPacket message=hi").size();
		assertTrue("sent " + sent, sent >= 4 && sent <= 7);
		Thread.sleep(300);
		assertEquals(0, TestGame.packets("ChatPacket").size());

		TestGame.console("flood clear");
		TestGame.printed();
		TestGame.console("flood");
		Thread.sleep(200);
		assertFalse(Module.Flood.getState());
		assertTrue(TestGame.chat().contains("[N] No flood message(s) set!"));
	}
}
