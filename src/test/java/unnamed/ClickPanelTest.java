package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ClickPanelTest
{
	@Test
	public void aClickOnAnExpandedPanelRowRunsItsCommand() throws Exception
	{
		Hud.enterWorld();
		List<String> sounds = new ArrayList<String>();
		TestGame.mc.soundManager = new SoundManager()
		{
			@Override
			public void playSound(String name, float volume, float pitch)
			{
				sounds.add(name);
			}
		};
		Hud.open();
		ClickCategory movement = (ClickCategory)Client.getComponentManager().getComponents().get(4);
		assertEquals("Movement", movement.getName());
		Hud.click(movement.getX() + 95, movement.getY() + 9);
		assertTrue(movement.isExpanded());
		assertEquals(14 + 15 * 11, movement.getHeight());

		sounds.clear();
		Hud.click(movement.getX() + 10, movement.getY() + 17 + 15 * 2 + 7);
		assertEquals("random.click", sounds.get(0));
		assertTrue(Module.Fly.getState());
	}
}
