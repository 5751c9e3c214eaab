/*
 * Opening the options window from the client manager while it is already open brings up an error
 * notice. The test checks the notice's height, that its drawn text holds the title and the
 * message, and that clicking its close box removes it from the component manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class NotificationTest
{
	@Test
	public void aNoticeShowsItsTitleAndLinesUntilItsCloseBoxIsClicked() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		// The first pass opens the options window and the second asks for it again, which raises
		// the notice.
		for (int open = 0; open < 2; open++)
		{
			Hud.click(manager.getX() + 95, manager.getY() + 9);
			Hud.click(manager.getX() + 50, manager.getY() + 25);
		}
		Window options = Hud.window(OptionsWindow.class);
		Hud.click(options.getX() + 95, options.getY() + 9);
		Notification notice = Hud.front(Hud.window(Notification.class));
		// 31 pixels in all, built as 16 plus 15.
		assertEquals(16 + 15, notice.getHeight());
		// The result is thrown away, so the list read after the next draw holds that draw's
		// strings only.
		Hud.drawn();
		Hud.draw(2, 2);
		List<String> drawn = Hud.drawn();
		assertTrue(drawn.contains("Error") && drawn.contains("You already have that open."));

		// Five pixels in from the right edge, on the title row, is the close box.
		Hud.click(notice.getX() + notice.getWidth() - 5, notice.getY() + 9);
		assertFalse(Client.getComponentManager().hasComponent(Notification.class));
	}
}
