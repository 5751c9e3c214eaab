/*
 * Runs console commands in one world shared by the whole class and checks both the chat replies
 * and the saved files. Aliases are saved as the alias name, the separator character and the
 * command. Binds are saved as a key code, the separator and the command. Each test also checks
 * that what it added actually takes effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The alias and bind words write the aliases and binds files, and what they add runs.
 */
public class AliasBindCommandTest
{
	/**
	 * The data directory, window and world are set up once for all tests, so files and module
	 * states carry over from one test to the next.
	 */
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
	}

	@Test
	public void aliasAddRunsAndDel() throws Exception
	{
		TestGame.printed();
		TestGame.console("alias add gg fly set 3");
		assertEquals(Arrays.asList("[N] The command \"fly set 3\" has been added to \"gg\"."), TestGame.chat());
		assertEquals(Arrays.asList("gg\u00b6fly set 3"), TestGame.file("aliases.nodus"));
		TestGame.console("gg");
		// Typing the alias name runs its stored command, which sets Fly's first float setting to
		// 3.
		assertEquals(3.0F, Module.Fly.getFloat(0), 0.0F);
		TestGame.console("alias add gg nosuch");
		// A command that does not exist is refused with a message.
		assertEquals(Arrays.asList("[N] The command \"nosuch\" is not valid."), TestGame.chat());
		TestGame.console("alias del gg");
		assertEquals(Arrays.asList("[N] The alias \"gg\" has been removed."), TestGame.chat());
		// Deleting the only alias leaves the aliases file with no lines.
		assertTrue(TestGame.file("aliases.nodus").isEmpty());
	}

	@Test
	public void bindAddMakesTheKeyRunTheCommand() throws Exception
	{
		TestGame.console("bind add F fly");
		assertTrue(TestGame.file("binds.nodus").contains("33\u00b6fly"));
		// The bound key runs "fly", which turns the Fly module on.
		TestGame.pressKey("f");
		assertTrue(Module.Fly.getState());
		TestGame.printed();
		TestGame.console("bind list");
		List<String> list = TestGame.chat();
		assertEquals("[N] Bind List (12):", list.get(0));
		assertTrue(list.contains("[N] F [fly]"));
		TestGame.console("bind del F");
		// After deletion, no saved bind line remains for that key's code.
		for (String line : TestGame.file("binds.nodus"))
			assertFalse(line, line.startsWith("33\u00b6"));
	}
}
