package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ChatStackingTest
{
	@Test
	public void aRepeatedLineIsStackedWithinTheLastNineLines() throws Exception
	{
		TestGame.enterWorld();
		List chat = TestGame.mc.ingameGui.getChat().h;
		for (int i = 0; i < 3; i++)
			TestGame.mc.netHandler.handleChat("hi");
		assertEquals(1, chat.size());
		assertEquals("hi [x3]", ((ChatLine)chat.get(0)).b());

		for (int i = 1; i <= 8; i++)
			TestGame.mc.netHandler.handleChat("line " + i);
		TestGame.mc.netHandler.handleChat("hi");
		assertEquals("hi [x4]", ((ChatLine)chat.get(8)).b());
		TestGame.mc.netHandler.handleChat("line 9");
		TestGame.mc.netHandler.handleChat("hi");
		assertEquals("hi", ((ChatLine)chat.get(0)).b());

		chat.clear();
		Module.MessageStack.setState(false);
		for (int i = 0; i < 3; i++)
			TestGame.mc.netHandler.handleChat("hi");
		assertEquals(3, chat.size());
	}
}
