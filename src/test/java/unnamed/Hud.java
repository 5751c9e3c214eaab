package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Test helper for the HUD editor, its windows and the full screens: the game started or in its
 * world, the editor opened with its key, mouse and keys given to the open screen as the game gives
 * them, and the text and pixels drawn.
 */
final class Hud
{
	private static final List<String> drawn = new ArrayList<String>();

	/** Game, window and world, with the text the game draws recorded. */
	static void enterWorld() throws Exception
	{
		// Cape downloads point at this machine, so no outside host is contacted.
		System.setProperty("client.cape.url", "http://127.0.0.1:9/");
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
		recordText();
	}

	/**
	 * The game started as its main starts it (window, client, title screen), with the text it draws
	 * recorded; the update check and capes point at this machine.
	 */
	static void startGame() throws Exception
	{
		// A version URL set beforehand is kept, so a test can serve its own.
		if (System.getProperty("client.update.version.url") == null)
			System.setProperty("client.update.version.url", "http://127.0.0.1:9/Version.txt");
		System.setProperty("client.cape.url", "http://127.0.0.1:9/");
		TestGame.newDataDir();
		TestGame.captureOutput();
		// The font is replaced before startGame, so the title screen's first strings are recorded
		// as well.
		TestGame.mc = new Minecraft();
		recordText();
		TestGame.mc.startGame();
	}

	/** Clicks the open screen's button with the text. */
	static void press(String text)
	{
		for (Object button : TestGame.mc.currentScreen.buttonList)
		{
			if (((Button)button).text.equals(text))
			{
				// Clicks 2 pixels inside the button's corner so the click lands on it.
				TestGame.mc.currentScreen.mouseClicked(((Button)button).x + 2, ((Button)button).y + 2, 0);
				return;
			}
		}
		// A missing button fails the test rather than clicking nothing.
		throw new AssertionError("no button " + text);
	}

	/** The open screen's button with the text. */
	static Button button(String text)
	{
		for (Object button : TestGame.mc.currentScreen.buttonList)
		{
			if (((Button)button).text.equals(text))
				return (Button)button;
		}
		return null;
	}

	/**
	 * A left click at (x, y) with the real mouse in the game window, over one frame, for what reads
	 * the mouse while drawing (the account list).
	 */
	static void mouseClick(int x, int y) throws Exception
	{
		// Coordinates are doubled for GUI scale 2, and +1 lands inside the scaled pixel. The frame
		// rendered between press and release lets drawing code see the button held.
		xdotool("mousemove", "--window", "%1", String.valueOf(x * 2 + 1), String.valueOf(y * 2 + 1), "mousedown", "1");
		TestGame.mc.render(0.0F);
		xdotool("mouseup", "1");
		TestGame.mc.handleInput();
	}

	private static void xdotool(String... command) throws Exception
	{
		// Finds the window by its title and focuses it, waiting for both, before each command.
		// This needs xdotool and an X display.
		List<String> line = new ArrayList<String>(Arrays.asList("xdotool", "search", "--sync", "--name", Display.getTitle(), "windowfocus", "--sync"));
		line.addAll(Arrays.asList(command));
		new ProcessBuilder(line).inheritIO().start().waitFor();
		// The 100 ms wait lets the X events arrive; processMessages then hands them to LWJGL.
		Thread.sleep(100);
		Display.processMessages();
	}

	/** From now on every string the game's font draws is recorded (colour codes left out). */
	static void recordText()
	{
		TestGame.mc.fontRenderer = new FontRenderer(TestGame.mc.textureManager)
		{
			@Override
			public int drawString(String text, int x, int y, int color)
			{
				// § and the character after it form a colour code, and both are removed.
				drawn.add(text.replaceAll("\u00a7.", ""));
				return super.drawString(text, x, y, color);
			}

			@Override
			public int drawStringWithShadow(String text, int x, int y, int color)
			{
				drawn.add(text.replaceAll("\u00a7.", ""));
				return super.drawStringWithShadow(text, x, y, color);
			}
		};
	}

	/** The strings drawn since the last call. */
	static List<String> drawn()
	{
		// Copies then clears, so each call returns only what was drawn since the previous call.
		List<String> lines = new ArrayList<String>(drawn);
		drawn.clear();
		return lines;
	}

	/** Opens the HUD editor with its key and draws it once. */
	static void open() throws Exception
	{
		// The key name comes from the bind, so a changed editor key still opens it.
		TestGame.pressKey(Keyboard.getKeyName(KeyBind.GUI.getKey()).toLowerCase());
		draw(1, 1);
	}

	/** One frame of the open screen with the mouse at (x, y). */
	static void draw(int x, int y)
	{
		TestGame.mc.currentScreen.drawScreen(x, y, 0.0F);
	}

	/** A left click at (x, y): press, then release. */
	static void click(int x, int y)
	{
		TestGame.mc.currentScreen.mouseClicked(x, y, 0);
		TestGame.mc.currentScreen.mouseReleased(x, y, 0);
		// The frame after the release shows the result of the click.
		draw(x, y);
	}

	/** Types the text into the open screen, then presses the key if one is given (e.g. Enter). */
	static void type(String text, int... keys)
	{
		for (char c : text.toCharArray())
			TestGame.mc.currentScreen.keyTyped(c, c == ' ' ? Keyboard.KEY_SPACE : Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()));
		for (int key : keys)
			TestGame.mc.currentScreen.keyTyped(key == Keyboard.KEY_RETURN ? '\r' : key == Keyboard.KEY_BACK ? '\b' : '\0', key);
	}

	/** Brings the window to the front, as a click on the free end of its title strip does. */
	static <T extends Window> T front(T window)
	{
		// Clicks 20 pixels from the right end and 8 down, which is on the title strip and clear of
		// the box at its right end.
		click(window.getX() + window.getWidth() - 20, window.getY() + 8);
		return window;
	}

	/** The open window of the class, or null. */
	static <T extends Window> T window(Class<T> type)
	{
		return type.cast(Client.getComponentManager().getComponent(type));
	}

	/** Clicks the option box of a list row (MapSelector): 0 Delete, then the others in order. */
	static void clickRowBox(List rows, int row, int box)
	{
		// Draws a frame first so the rows have their positions from this layout.
		draw(0, 0);
		MapSelector selector = (MapSelector)rows.get(row);
		// Boxes are 13 pixels apart, counted from the right end. Box 0 (Delete) is rightmost, at
		// width - 8.
		click(selector.getX() + selector.getWidth() - 13 * (box + 1) + 5, selector.getY() + 7);
	}

	/** The RGB pixels of the rectangle of the scaled screen (GUI scale 2), in the frame just drawn. */
	static ByteBuffer pixels(int x, int y, int width, int height)
	{
		// Four times the area for scale 2, times 3 bytes per RGB pixel.
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4 * 3);
		// Pack alignment 1 keeps rows of odd width from being padded.
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		// GL rows start at the bottom, so y is flipped: the lowest row read is displayHeight minus
		// twice the rectangle's bottom edge.
		GL11.glReadPixels(x * 2, TestGame.mc.displayHeight - (y + height) * 2, width * 2, height * 2, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
		return pixels;
	}
}
