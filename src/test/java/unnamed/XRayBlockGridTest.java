/*
 * Drives the HUD to open the block grid of the first xray list, then checks the grid's layout,
 * that each tile's check mark follows the selected preset, and that clicking a tile toggles its
 * blocks in the list, saves xray.nodus at once and reloads the chunks. Renaming through the grid's
 * text field is checked by reading the file back with a new XRayManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XRayBlockGridTest
{
	@Test
	public void aTileClickAddsOrRemovesItsBlocksAndTheListIsSaved() throws Exception
	{
		Hud.enterWorld();
		Client.getCommandManager().runCommand("xray");
		assertTrue(Module.XRay.getState());
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 85);
		Hud.clickRowBox(Hud.front(Hud.window(XRayListWindow.class)).getEntries(), 0, 1);
		XRayBlockWindow grid = Hud.front(Hud.window(XRayBlockWindow.class));
		assertEquals(116, grid.getCheckboxes().size());
		BlockCheckBox first = tile(grid, 0);
		// Tiles are 18 pixels apart starting 2 from the left edge, eight to a row: tile 7 ends the
		// first row and tile 8 starts the next, 18 lower.
		assertEquals(grid.getX() + 2 + 18 * 7, tile(grid, 7).getX());
		assertEquals(first.getY() + 18, tile(grid, 8).getY());

		BlockCheckBox lava = null;
		for (int index = 0; index < 116; index++)
		{
			if (tile(grid, index).getStack().itemId == 10)
				lava = tile(grid, index);
			// Every tile is checked exactly when its item id is in the selected preset.
			assertEquals(Client.getXRayManager().getSelectedPreset().getChildren().contains(tile(grid, index).getStack().itemId), tile(grid, index).getChecked());
		}
		int reloads = TestGame.mc.renderGlobal.reloadCount;
		// Clicking the middle of the lava tile (id 10) takes 10 and 11 out of the saved list; the
		// second click puts both back at its end, and each click reloads the chunks once.
		Hud.click(lava.getX() + 9, lava.getY() + 9);
		assertEquals("Normal¶15¶56¶57¶42¶41¶46¶54¶58¶61¶116¶50¶8¶9", TestGame.file("xray.nodus").get(0));
		Hud.click(lava.getX() + 9, lava.getY() + 9);
		assertEquals("Normal¶15¶56¶57¶42¶41¶46¶54¶58¶61¶116¶50¶8¶9¶10¶11", TestGame.file("xray.nodus").get(0));
		assertEquals(reloads + 2, TestGame.mc.renderGlobal.reloadCount);

		// Typing in the text field renames the list to "NormalX", and the saved first line no
		// longer starts with the old name.
		Hud.click(grid.getX() + 20, grid.getY() + 28);
		Hud.type("X");
		assertEquals("NormalX", new XRayManager().getPresets().get(0).getName());
		assertFalse(TestGame.file("xray.nodus").get(0).startsWith("Normal¶"));
	}

	private static BlockCheckBox tile(XRayBlockWindow grid, int index)
	{
		return (BlockCheckBox)grid.getCheckboxes().get(index);
	}
}
