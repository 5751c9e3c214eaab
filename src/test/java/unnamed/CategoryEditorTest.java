package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CategoryEditorTest
{
	@Test
	public void theCategoryEditorRenamesThePanelAndEditsItsEntries() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window manager = Hud.window(ClientManagerWindow.class);
		Hud.click(manager.getX() + 95, manager.getY() + 9);
		Hud.click(manager.getX() + 50, manager.getY() + 70);
		Hud.clickRowBox(Hud.front(Hud.window(ClickEditor.class)).getEntries(), 0, 1);
		ClickCategoryEditor editor = Hud.front(Hud.window(ClickCategoryEditor.class));
		ClickCategory combat = editor.getCategory();

		Hud.click(editor.getX() + 20, editor.getY() + 27);
		Hud.type("X");
		assertEquals("CombatX", combat.getName());
		Hud.click(editor.getX() + 20, editor.getY() + 48);
		Hud.type("Speed");
		Hud.click(editor.getX() + 87, editor.getY() + 48);
		assertEquals("Speed", ((SelectionEntry)combat.getBinds().get(3)).getName());

		Hud.clickRowBox(editor.getEntries(), 0, 0);
		assertTrue(TestGame.file("gui.nodus").contains("NContainerClick¶134¶38¶CombatX¶false"));
		assertFalse(TestGame.file("gui.nodus").contains("NComponentClickItem¶BowAimbot¶bowaimbot toggle"));
		Hud.clickRowBox(editor.getEntries(), 0, 2);
		assertEquals("ForceField", ((SelectionEntry)combat.getBinds().get(0)).getName());
		Hud.clickRowBox(editor.getEntries(), 2, 3);
		assertEquals("Speed", ((SelectionEntry)combat.getBinds().get(1)).getName());
		Hud.clickRowBox(editor.getEntries(), 1, 1);
		assertEquals("Speed", Hud.window(CommandEditor.class).getTarget().getName());
	}
}
