// Plain stand-in for Minecraft's GuiScreen (host): the base class of the game's screens.
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeyboardUtil extends DrawableGui
{
	public Minecraft mc;
	public int width;
	public int height;
	public List buttonList = new ArrayList();
	public FontRenderer fontRenderer;

	/**
	 * Called by the game when the screen is shown: the game, the scaled screen size, then initGui.
	 */
	public void setWorldAndResolution(Minecraft mc, int width, int height)
	{
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		this.buttonList.clear();
		this.initGui();
	}

	public void initGui()
	{
	}

	/**
	 * Draws the buttons.
	 */
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < this.buttonList.size(); i++)
		{
			((Button) this.buttonList.get(i)).drawButton(this.fontRenderer, mouseX, mouseY);
		}
	}

	public void updateScreen()
	{
	}

	/**
	 * Escape closes the screen.
	 */
	protected void keyTyped(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.mc.displayGuiScreen(null);
		}
	}

	/**
	 * A left click on an enabled button goes to actionPerformed.
	 */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton != 0)
		{
			return;
		}

		for (int i = 0; i < this.buttonList.size(); i++)
		{
			Button button = (Button) this.buttonList.get(i);

			if (button.enabled && button.isInside(mouseX, mouseY))
			{
				// Unlike GuiScreen, no click sound plays here.
				this.actionPerformed(button);
				return;
			}
		}
	}

	protected void mouseReleased(int mouseX, int mouseY, int state)
	{
	}

	protected void actionPerformed(Button button)
	{
	}

	public void onGuiClosed()
	{
	}

	/**
	 * The game's key event (Keyboard.next()) for this screen: a key press goes to keyTyped.
	 */
	public void handleKeyboardInput()
	{
		if (Keyboard.getEventKeyState())
		{
			this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
	}

	/**
	 * The game's mouse event (Mouse.next()) for this screen, in scaled coordinates: a press goes to mouseClicked, a release to mouseReleased.
	 */
	public void handleMouseInput()
	{
		int x = Mouse.getEventX() * this.width / this.mc.displayWidth;
		int y = this.height - Mouse.getEventY() * this.height / this.mc.displayHeight - 1;

		if (Mouse.getEventButtonState())
		{
			this.mouseClicked(x, y, Mouse.getEventButton());
		}
		else if (Mouse.getEventButton() != -1)
		{
			this.mouseReleased(x, y, Mouse.getEventButton());
		}
	}

	/**
	 * Darkens what is behind the screen.
	 */
	public void drawDefaultBackground()
	{
		// This is always a flat shade. The game draws a gradient over the world, or the backdrop
		// when there is no world.
		drawRect(0, 0, this.width, this.height, 0xC0101010);
	}

	/**
	 * The opaque backdrop of screens shown without a world.
	 */
	public void drawBackground(int tint)
	{
		// This is a flat fill and the tint is ignored; the game tiles its tinted dirt texture.
		drawRect(0, 0, this.width, this.height, 0xFF202020);
	}

	public static String getClipboardString()
	{
		try
		{
			return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public static void setClipboardString(String text)
	{
		try
		{
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
		}
		catch (Exception e)
		{
		}
	}

	public static boolean isCtrlKeyDown()
	{
		return Keyboard.isCreated() && (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL));
	}

	public static boolean isShiftKeyDown()
	{
		return Keyboard.isCreated() && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
	}
}
