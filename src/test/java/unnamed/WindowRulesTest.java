/*
 * The HUD editor's windows, the console and account screens are driven with raw mouse coordinates
 * and key codes in one world shared by every test. Each test reads back a window's position, a
 * tooltip or a line in a saved file. openEditor puts a window under the editor, and closeEditor
 * sends Esc after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * How the HUD editor's windows and the client's screens answer drags, clicks and keys, and what
 * they save and show, in the game window over the single-player world. Test windows sit at
 * (250, 40), clear of the default layout (scaled screen 427x240).
 */
public class WindowRulesTest
{
	private static HudEditorGui editor;

	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
	}

	/** Esc: the editor's dialogs closed, the screen too. */
	@After
	public void closeEditor()
	{
		if (editor != null)
			editor.keyTyped('\0', 1);
	}

	/** Opens the HUD editor as key Y does, and the window in it (as its opener does), if any. */
	private static void openEditor(Window window)
	{
		editor = new HudEditorGui();
		TestGame.mc.displayGuiScreen(editor);
		if (window != null)
			Client.getComponentManager().getComponents().add(window);
	}

	@Test
	public void aWindowFollowsPurelyHorizontalAndVerticalDrags()
	{
		ClickEditor window = new ClickEditor(250, 40);
		openEditor(window);
		editor.drawScreen(260, 45, 0);
		editor.mouseClicked(260, 45, 0);
		// The first frame after the press already moves the window, so positions are read from
		// here.
		editor.drawScreen(270, 45, 0);
		int x = window.getX();
		int y = window.getY();
		editor.drawScreen(300, 45, 0);
		editor.drawScreen(300, 60, 0);
		// A move of (+30, 0) then (0, +15) must land both offsets.
		assertEquals(x + 30, window.getX());
		assertEquals(y + 15, window.getY());
	}

	/** A window added while a key or a click is handled. */
	@Test
	public void enterInTheClickEditorAndTheChangeLogButtonsLowestPixelsOpenTheirWindow()
	{
		openEditor(null);
		editor.drawScreen(0, 0, 0);
		editor.mouseClicked(258, 7, 0);
		editor.drawScreen(0, 0, 0);
		// A click at (250, 105) must add a ChangeLog window; Esc then closes the editor.
		editor.mouseClicked(250, 105, 0);
		assertTrue(Client.getComponentManager().hasComponent(ChangeLog.class));
		editor.keyTyped('\0', 1);

		openEditor(new ClickEditor(250, 40));
		// Clicks the ClickEditor's text box at (x+10, y+26), types Misc and presses Enter; a
		// ClickCategory named Misc must appear.
		editor.mouseClicked(260, 66, 0);
		for (char c : "Misc".toCharArray())
			editor.keyTyped(c, 0);
		editor.keyTyped('\r', 28);
		boolean added = false;
		for (Object window : Client.getComponentManager().getComponents())
			added |= window instanceof ClickCategory && ((Window) window).getName().equals("Misc");
		assertTrue(added);
	}

	@Test
	public void theBindEditorsAddAddsABindAndKeepsAnExistingOne() throws Exception
	{
		openEditor(new BindEditor(250, 40));
		editor.mouseClicked(260, 66, 0);
		editor.keyTyped('j', 36);
		// (x+80, y+26) is the Add button; key 36 from 'j' must reach the binds file.
		editor.mouseClicked(330, 66, 0);
		assertTrue(TestGame.file("binds.nodus").contains("36"));
		editor.mouseClicked(260, 66, 0);
		editor.keyTyped('h', 35);
		editor.mouseClicked(330, 66, 0);
		// After Add with key 35, its saved line must read with the command flood toggle.
		assertTrue(TestGame.file("binds.nodus").contains("35\u00b6flood toggle"));
	}

	/** Steve's row in the radar (default place 134, 92), its middle box. */
	@Test
	public void theRadarsFriendBoxIsLabelledFriend() throws Exception
	{
		openEditor(null);
		// (185, 117) is (+51, +25) from the radar's default place; hovering shows Friend and
		// clicking saves F¶Steve.
		editor.drawScreen(185, 117, 0);
		assertEquals("Friend", Client.getComponentManager().getComponent(RadarWindow.class).getTooltip().getText());
		editor.mouseClicked(185, 117, 0);
		assertTrue(TestGame.file("players.nodus").contains("F\u00b6Steve"));
	}

	@Test
	public void enterInTheEmptyConsoleClosesIt() throws Exception
	{
		// On an empty console, Return closes it and no screen remains.
		TestGame.pressKey("u");
		assertTrue(TestGame.mc.currentScreen instanceof CommandConsoleGui);
		TestGame.pressKey("Return");
		assertNull(TestGame.mc.currentScreen);
	}

	@Test
	public void eightRowsScrollIntoViewAndRowsBehindTheAddButtonTakeNoClicks()
	{
		Bind bind = new Bind(0, new ArrayList<String>(Collections.nCopies(8, "fly")));
		CommandEditor2 bindEditor = new CommandEditor2(bind, 250, 40);
		// The same scroll checks run for a bind's commands, a category's entries and an entry's
		// items, each with eight rows.
		scrollEightRows(bindEditor, bindEditor.getEntries(), bind.getCommands());

		ClickCategory category = new ClickCategory("Test", 0, 0, false);
		for (int row = 0; row < 8; row++)
			category.getBinds().add(new SelectionEntry("Fly"));
		ClickCategoryEditor categoryEditor = new ClickCategoryEditor(category, 250, 40);
		scrollEightRows(categoryEditor, categoryEditor.getEntries(), category.getBinds());

		SelectionEntry entry = new SelectionEntry("Fly", new ArrayList<String>(Collections.nCopies(8, "fly")));
		CommandEditor entryEditor = new CommandEditor(categoryEditor, entry, 250, 40);
		scrollEightRows(entryEditor, entryEditor.getEntries(), entry.getItems());
	}

	/**
	 * A 164-high editor at (250, 40) with eight rows, its slider dragged to the bottom: the last row
	 * shows at y+151, and a click on the Add button's place (x+88, y+52) leaves the rows' list as
	 * it was and pointing there shows no row's tooltip.
	 */
	private static void scrollEightRows(Window window, List<?> rows, List<?> items)
	{
		openEditor(window);
		editor.drawScreen(0, 0, 0);
		// Presses the slider at (x+97, y+64) and drags it to y 400, well below the editor, so it
		// stops at its bottom.
		editor.mouseClicked(347, 104, 0);
		editor.drawScreen(347, 400, 0);
		editor.mouseReleased(347, 400, 0);
		editor.drawScreen(0, 0, 0);
		// 40 + 151 = 191 for the last of the eight rows.
		assertEquals(40 + 151, ((MapSelector) rows.get(7)).getY());
		// A copy, so the list can be compared after the click on the Add button's place.
		List<?> before = new ArrayList<Object>(items);
		editor.mouseClicked(250 + 88, 40 + 52, 0);
		assertEquals(before, items);
		editor.drawScreen(250 + 88, 40 + 52, 0);
		assertNull(window.getTooltip());
		editor.keyTyped('\0', 1);
	}

	@Test
	public void aPresetRenamedInTheBlockWindowIsSaved() throws Exception
	{
		openEditor(new XRayBlockWindow(Client.getXRayManager().getPresets().get(0), 250, 40));
		editor.mouseClicked(240, 66, 0);
		editor.keyTyped('X', 45);
		// Typing X adds to the first list's name, and the file's first line starts with NormalX.
		assertTrue(TestGame.file("xray.nodus").get(0).startsWith("NormalX\u00b6"));
	}

	@Test
	public void aKeyChangedInTheBindCommandEditorIsSaved() throws Exception
	{
		openEditor(new CommandEditor2(Client.getBindManager().findBind(33), 250, 40));
		editor.mouseClicked(260, 65, 0);
		editor.keyTyped('j', 36);
		// Changing key 33's bind to 36 in the editor saves it with its fullbright toggle command.
		assertTrue(TestGame.file("binds.nodus").contains("36\u00b6fullbright toggle"));
	}

	@Test
	public void theCoordinatesWindowShowsTheFacing()
	{
		final List<String> shown = new ArrayList<String>();
		TestGame.mc.fontRenderer = new FontRenderer(TestGame.mc.textureManager)
		{
			@Override
			public int drawString(String text, int x, int y, int color)
			{
				// The section sign and the character after it are stripped, so colour codes do not
				// enter the comparison.
				shown.add(text.replaceAll("\u00a7.", ""));
				return super.drawString(text, x, y, color);
			}
		};
		String[] facings = {"South", "West", "North", "East"};
		for (int quarter = 0; quarter < 4; quarter++)
		{
			// Yaw 0, 90, 180 and 270 read South, West, North and East; x 1.5 and z 2.5 show as 1
			// and 2.
			TestGame.mc.player.setLocationAndAngles(1.5D, 64.0D, 2.5D, quarter * 90.0F, 0.0F);
			shown.clear();
			Client.getComponentManager().getComponent(CoordinatesWindow.class).drawComponents();
			assertEquals("X: 1 Y: 64 Z: 2 | " + facings[quarter], shown.get(0));
		}
	}

	@Test
	public void loginIsOffAfterDelete() throws Exception
	{
		Files.write(new File(TestGame.dataDir, "nodus/accounts.txt").toPath(), Arrays.asList("alice:secret"));
		AccountListGui accounts = new AccountListGui(null);
		TestGame.mc.displayGuiScreen(accounts);
		// Selects the one account on file, then clicks the button at (width/2 - 70, height - 45)
		// that deletes it.
		new AccountSlotList(accounts).elementClicked(0, false);
		accounts.drawScreen(0, 0, 0);
		accounts.mouseClicked(accounts.width / 2 - 70, accounts.height - 45, 0);
		assertTrue(Client.getAccountManager().getAccounts().isEmpty());
		// With no accounts left, the login button is disabled.
		assertFalse(accounts.loginButton.enabled);
	}
}
