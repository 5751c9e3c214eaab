/*
 * Drives the friend, enemy and nameprotect console commands against one world entered once for the
 * class. Each test starts from empty lists and drained output. After each command it checks the
 * chat reply, the lines saved in players.nodus and Steve's colour or alias. Players.nodus holds
 * one line per entry: a kind letter and the name, plus the alias for P, joined by ¶. A final part
 * reloads a hand-written file to show that malformed P lines do not stop later entries from
 * loading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The friend, enemy and nameprotect words: the players file, the chat lines and the colour and name
 * Steve (on the tab list) is shown with.
 */
public class PlayerListCommandTest
{
	/**
	 * The other player in the world, picked out once and shared by every test.
	 */
	private static Entity steve;

	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
		// If more than one OtherPlayer is loaded, the last one found wins.
		for (Entity entity : TestGame.mc.world.loadedEntities)
		{
			if (entity instanceof OtherPlayer)
				steve = entity;
		}
	}

	/**
	 * Runs before each test, so no list carries entries over from an earlier test.
	 */
	@Before
	public void emptyLists()
	{
		TestGame.console("friend clear");
		TestGame.console("enemy clear");
		TestGame.console("nameprotect clear");
		// Drains the replies of the three clear commands so each test's first chat() sees only its
		// own lines.
		TestGame.printed();
	}

	@Test
	public void friendAddListDelClear() throws Exception
	{
		// "ste" is matched to the loaded player and saved under the full name "Steve".
		TestGame.console("friend add ste");
		assertEquals(Arrays.asList("[N] The user \"Steve\" has been added to your friend list."), TestGame.chat());
		// A friend is saved as F, ¶, then the name.
		assertEquals(Arrays.asList("F\u00b6Steve"), TestGame.file("players.nodus"));
		assertEquals(ChatTheme.Friend.getColor(), Client.getPlayerManager().getEntityColor(steve));
		TestGame.console("friend list");
		assertEquals(Arrays.asList("[N] Friend List (1):", "[N] Steve"), TestGame.chat());
		// "steve" in lower case still removes the entry.
		TestGame.console("friend del steve");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		TestGame.console("friend add Steve");
		TestGame.console("friend clear");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		// chat() now holds three lines: the delete reply, the add reply and the clear reply, so
		// index 2 is the clear message.
		assertEquals("[N] Friend list has been cleared.", TestGame.chat().get(2));
	}

	@Test
	public void enemyAddListDelClear() throws Exception
	{
		TestGame.console("enemy add ste");
		assertEquals(Arrays.asList("[N] The user \"Steve\" has been added to your enemy list."), TestGame.chat());
		// Enemies use the kind letter E.
		assertEquals(Arrays.asList("E\u00b6Steve"), TestGame.file("players.nodus"));
		assertEquals(ChatTheme.Enemy.getColor(), Client.getPlayerManager().getEntityColor(steve));
		TestGame.console("enemy list");
		assertEquals(Arrays.asList("[N] Enemy List (1):", "[N] Steve"), TestGame.chat());
		TestGame.console("enemy del steve");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		TestGame.console("enemy add Steve");
		TestGame.console("enemy clear");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		assertEquals("[N] Enemy list has been cleared.", TestGame.chat().get(2));
	}

	@Test
	public void nameProtectAddGetListDelClear() throws Exception
	{
		TestGame.console("nameprotect add Steve Bob");
		assertEquals(Arrays.asList("[N] The user \"Steve\" has been added as \"Bob\"."), TestGame.chat());
		// A protection line holds the kind, the real name and the alias.
		assertEquals(Arrays.asList("P\u00b6Steve\u00b6Bob"), TestGame.file("players.nodus"));
		TestGame.mc.netHandler.handleChat("Steve joined");
		assertEquals(Arrays.asList("Bob joined"), TestGame.chat());
		TestGame.console("nameprotect get Bob");
		TestGame.console("nameprotect list");
		// Get looks the player up by the alias; list shows each entry as alias followed by the
		// real name in brackets.
		assertEquals(Arrays.asList("[N] The user with protection \"Bob\" is \"Steve\".", "[N] Protection List (1):", "[N] Bob [Steve]"), TestGame.chat());
		TestGame.console("nameprotect del Bob");
		assertEquals(Arrays.asList("[N] The protection \"Bob\" has been removed."), TestGame.chat());
		assertTrue(TestGame.file("players.nodus").isEmpty());
		TestGame.console("nameprotect add Steve Bob");
		TestGame.console("nameprotect clear");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		// Clear drops the alias from memory as well as from the file.
		assertFalse(Client.getPlayerManager().hasAlias("Steve"));

		// an empty protection (two spaces) or a line short of one leaves the rest of the file loading
		TestGame.console("nameprotect add Alex  Bob");
		// Two spaces leave an empty alias, saved with a trailing ¶.
		assertEquals(Arrays.asList("P\u00b6Alex\u00b6"), TestGame.file("players.nodus"));
		// A P line without an alias comes first, to show that later lines still load.
		new ConfigFile("players.nodus").writeLines(Arrays.asList("P\u00b6Notch", "P\u00b6Alex\u00b6", "F\u00b6Steve"));
		// A new PlayerManager loads the file just written.
		PlayerManager players = new PlayerManager();
		assertEquals(Arrays.asList("Steve"), players.getFriends());
		// The empty alias loads as an empty string, not as a missing entry.
		assertEquals("", players.getAliases().get("Alex"));
	}
}
