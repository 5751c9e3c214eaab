package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class BindEditorTest
{
	@Test
	public void theBindEditorAddsDeletesMovesAndEditsBinds() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 40);
		BindEditor editor = Hud.front(Hud.window(BindEditor.class));
		List<String> drawn = Hud.drawn();
		assertTrue(drawn.contains("F") && drawn.contains("LSHIFT") && drawn.contains("O"));

		Hud.click(editor.getX() + 30, editor.getY() + 28);
		Hud.type("j");
		Hud.click(editor.getX() + 87, editor.getY() + 28);
		assertEquals("36", last(TestGame.file("binds.nodus")));
		assertTrue(TestGame.file("binds.nodus").contains("35¶flood toggle"));

		// the list scrolled to its end stays there while the window is dragged 20 down
		int x = editor.getX(), y = editor.getY();
		drag(x + 98, y + 60, x + 98, y + 300);
		drag(x + 30, y + 8, x + 30, y + 28);
		assertEquals(y + 20 + 42 - (12 * 15 - 120), ((MapSelector)editor.getEntries().get(0)).getY());
		drag(x + 98, y + 20 + 110, x + 98, y - 200);

		Hud.clickRowBox(editor.getEntries(), 0, 0);
		assertEquals("34¶fastbreak toggle", TestGame.file("binds.nodus").get(0));
		Hud.clickRowBox(editor.getEntries(), 0, 2);
		assertEquals("34¶fastbreak toggle", TestGame.file("binds.nodus").get(1));
		Hud.clickRowBox(editor.getEntries(), 1, 3);
		assertEquals("34¶fastbreak toggle", TestGame.file("binds.nodus").get(0));
		Hud.clickRowBox(editor.getEntries(), 0, 1);
		assertEquals(34, Hud.window(CommandEditor2.class).getBinding().getKey());
	}

	/** Presses at (x, y), moves to (toX, toY) over a frame and lets go there. */
	private static void drag(int x, int y, int toX, int toY)
	{
		TestGame.mc.currentScreen.mouseClicked(x, y, 0);
		Hud.draw(toX, toY);
		TestGame.mc.currentScreen.mouseReleased(toX, toY, 0);
		Hud.draw(toX, toY);
	}

	private static String last(List<String> lines)
	{
		return lines.get(lines.size() - 1);
	}
}
