package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChangeLogTest
{
	@Test
	public void theChangeLogShowsEightLinesAndScrollsWithItsHandle() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 100);
		ChangeLog log = Hud.front(Hud.window(ChangeLog.class));
		Hud.drawn();
		Hud.draw(2, 2);
		assertEquals(lines(log).subList(0, 8), shown(log));

		TestGame.mc.currentScreen.mouseClicked(log.getX() + 297, log.getY() + 30, 0);
		Hud.draw(log.getX() + 297, log.getY() + 60);
		TestGame.mc.currentScreen.mouseReleased(log.getX() + 297, log.getY() + 60, 0);
		Hud.drawn();
		Hud.draw(3, 3);
		assertEquals(lines(log).subList(9, 17), shown(log));
	}

	/** The change-log lines among the strings drawn in the last frame. */
	private static List<String> shown(ChangeLog log)
	{
		List<String> drawn = Hud.drawn();
		drawn.retainAll(lines(log));
		return drawn;
	}

	/** The change-log lines as drawn, colour codes left out. */
	private static List<String> lines(ChangeLog log)
	{
		List<String> lines = new ArrayList<String>();
		for (Object line : log.getLines())
			lines.add(((String)line).replaceAll("\u00a7.", ""));
		return lines;
	}
}
