/*
 * Drives the xray list window and checks each step against the lines of xray.nodus, which is
 * rewritten after every change. Lists are added by typing a name and clicking beside the field,
 * and the row boxes delete (box 0), open the block grid (1), move a row down (2) and move it up
 * (3). Deleting the selected list leaves none selected and reloads the chunks once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class XRayEditorTest
{
	@Test
	public void theXRayEditorAddsDeletesMovesAndEditsLists() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 85);
		XRayListWindow editor = Hud.front(Hud.window(XRayListWindow.class));
		add(editor, "Ores");
		// A new list is saved as its own line, the name with no block ids.
		assertEquals("Ores¶", TestGame.file("xray.nodus").get(1));

		assertEquals("Normal", Client.getXRayManager().getSelectedPreset().getName());
		int reloads = TestGame.mc.renderGlobal.reloadCount;
		Hud.clickRowBox(editor.getEntries(), 0, 0);
		assertNull(Client.getXRayManager().getSelectedPreset());
		assertEquals(reloads + 1, TestGame.mc.renderGlobal.reloadCount);
		assertEquals(Arrays.asList("Ores¶"), TestGame.file("xray.nodus"));

		add(editor, "Caves");
		// Box 3 of row 1 moves Caves above Ores, and box 2 of row 0 moves it back down.
		Hud.clickRowBox(editor.getEntries(), 1, 3);
		assertEquals(Arrays.asList("Caves¶", "Ores¶"), TestGame.file("xray.nodus"));
		Hud.clickRowBox(editor.getEntries(), 0, 2);
		assertEquals(Arrays.asList("Ores¶", "Caves¶"), TestGame.file("xray.nodus"));
		Hud.clickRowBox(editor.getEntries(), 1, 1);
		assertEquals("Caves", Hud.window(XRayBlockWindow.class).getEntry().getName());
	}

	private static void add(XRayListWindow editor, String name)
	{
		// The first click focuses the name field and the one at x + 87 adds the typed name.
		Hud.click(editor.getX() + 20, editor.getY() + 28);
		Hud.type(name);
		Hud.click(editor.getX() + 87, editor.getY() + 28);
	}
}
