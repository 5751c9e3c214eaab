package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClientManagerMenuTest
{
	@Test
	public void eachMenuEntryOpensItsWindowOnce() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Class[] opened = {OptionsWindow.class, BindEditor.class, TabListEditor.class, ClickEditor.class, XRayListWindow.class, ChangeLog.class};
		for (int entry = 0; entry < opened.length; entry++)
		{
			Hud.click(manager.getX() + 95, manager.getY() + 9);
			Hud.click(manager.getX() + 50, manager.getY() + 25 + 15 * entry);
			assertTrue(opened[entry].getSimpleName(), Client.getComponentManager().hasComponent(opened[entry]));
		}

		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 25);
		Notification notice = Hud.window(Notification.class);
		assertEquals("You already have that open.", notice.getText());
		assertEquals(1, Client.getComponentManager().getComponents().stream().filter(window -> window instanceof OptionsWindow).count());
	}
}
