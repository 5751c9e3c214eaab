package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J67 friend, J68 enemy, J69 nameprotect: the players file, the chat lines and the colour and name
 * Steve (on the tab list) is shown with.
 */
public class PlayerListCommandTest
{
	private static Entity steve;

	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
		for (Entity entity : TestGame.mc.world.loadedEntities)
		{
			if (entity instanceof OtherPlayer)
				steve = entity;
		}
	}

	@Before
	public void emptyLists()
	{
		console("friend clear");
		console("enemy clear");
		console("nameprotect clear");
		TestGame.printed();
	}

	private static void console(String line)
	{
		Client.getCommandManager().runCommand(line);
	}

	@Test
	public void friendAddListDelClear() throws Exception
	{
		console("friend add ste");
		assertEquals(Arrays.asList("[N] The user \"Steve\" has been added to your friend list."), TestGame.chat());
		assertEquals(Arrays.asList("F\u00b6Steve"), TestGame.file("players.nodus"));
		assertEquals(ChatTheme.Friend.getColor(), Client.getMacroManager().getEntityColor(steve));
		console("friend list");
		assertEquals(Arrays.asList("[N] Friend List (1):", "[N] Steve"), TestGame.chat());
		console("friend del steve");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		console("friend add Steve");
		console("friend clear");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		assertEquals("[N] Friend list has been cleared.", TestGame.chat().get(2));
	}

	@Test
	public void enemyAddListDelClear() throws Exception
	{
		console("enemy add ste");
		assertEquals(Arrays.asList("[N] The user \"Steve\" has been added to your enemy list."), TestGame.chat());
		assertEquals(Arrays.asList("E\u00b6Steve"), TestGame.file("players.nodus"));
		assertEquals(ChatTheme.Enemy.getColor(), Client.getMacroManager().getEntityColor(steve));
		console("enemy list");
		assertEquals(Arrays.asList("[N] Enemy List (1):", "[N] Steve"), TestGame.chat());
		console("enemy del steve");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		console("enemy add Steve");
		console("enemy clear");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		assertEquals("[N] Enemy list has been cleared.", TestGame.chat().get(2));
	}

	@Test
	public void nameProtectAddGetListDelClear() throws Exception
	{
		console("nameprotect add Steve Bob");
		assertEquals(Arrays.asList("[N] The user \"Steve\" has been added as \"Bob\"."), TestGame.chat());
		assertEquals(Arrays.asList("P\u00b6Steve\u00b6Bob"), TestGame.file("players.nodus"));
		TestGame.mc.netHandler.handleChat("Steve joined");
		assertEquals(Arrays.asList("Bob joined"), TestGame.chat());
		console("nameprotect get Bob");
		console("nameprotect list");
		assertEquals(Arrays.asList("[N] The user with protection \"Bob\" is \"Steve\".", "[N] Protection List (1):", "[N] Bob [Steve]"), TestGame.chat());
		console("nameprotect del Bob");
		assertEquals(Arrays.asList("[N] The protection \"Bob\" has been removed."), TestGame.chat());
		assertTrue(TestGame.file("players.nodus").isEmpty());
		console("nameprotect add Steve Bob");
		console("nameprotect clear");
		assertTrue(TestGame.file("players.nodus").isEmpty());
		assertFalse(Client.getMacroManager().hasAlias("Steve"));
	}
}
