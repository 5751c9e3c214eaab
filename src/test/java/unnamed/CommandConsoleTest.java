package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CommandConsoleTest
{
	private CommandConsoleGui console;

	@Test
	public void theConsoleSuggestsHelpsAndRunsCommands() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
		Client.getCommandManager().runCommand("alias add gg fly set 3");
		this.open();
		this.type("fl");
		assertEquals(2, this.messages().size());
		assertTrue(this.messages().contains("flood") && this.messages().contains("fly"));
		this.type("y ");
		assertEquals(Client.getCommandManager().getCommands().get("fly").getHelp().size(), this.messages().size());
		assertEquals("fly - Toggle fly.", this.messages().get(0));
		this.erase(4);
		this.type("xyz");
		assertEquals("[The command \"xyz\" is not valid.]", this.messages().toString());
		this.erase(3);
		this.type("gg");
		assertEquals("[The command \"gg\" is an alias.]", this.messages().toString());
		this.erase(2);
		this.type("fly");
		this.console.keyTyped('\r', 28);
		assertTrue(Module.Fly.getState());
		assertNull(TestGame.mc.currentScreen);

		this.open();
		this.console.keyTyped((char)27, 1);
		assertNull(TestGame.mc.currentScreen);
		this.open();
		this.console.keyTyped('\r', 28);
		assertNull(TestGame.mc.currentScreen);
	}

	/** Presses U, as the player opens the console. */
	private void open() throws Exception
	{
		TestGame.pressKey("u");
		this.console = (CommandConsoleGui)TestGame.mc.currentScreen;
	}

	private void type(String text)
	{
		for (char c : text.toCharArray())
			this.console.keyTyped(c, 0);
	}

	private void erase(int count)
	{
		for (int i = 0; i < count; i++)
			this.console.keyTyped('\b', 14);
	}

	/** The console's lines without colour codes. */
	private List<String> messages()
	{
		List<String> lines = new ArrayList<String>();
		for (Object line : this.console.getMessages())
			lines.add(((String)line).replaceAll("\u00a7.", ""));
		return lines;
	}
}
