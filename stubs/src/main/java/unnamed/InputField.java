// Plain stand-in for Minecraft's GuiTextField (host): a one-line text box.
package unnamed;

import org.lwjgl.input.Keyboard;

public class InputField extends DrawableGui
{
	public boolean focused;
	private final FontRenderer fontRenderer;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private int cursorCounter;
	private boolean enableBackground = true;
	private boolean enableShadow = true;
	private boolean canLoseFocus = true;

	public InputField(FontRenderer fontRenderer, int x, int y, int width, int height)
	{
		this.fontRenderer = fontRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String getText()
	{
		return this.text;
	}

	public void setText(String text)
	{
		this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
		this.cursor = this.text.length();
	}

	public void setMaxLength(int maxLength)
	{
		this.maxLength = maxLength;
		this.setText(this.text);
	}

	public void setEnableBackground(boolean enableBackground)
	{
		this.enableBackground = enableBackground;
	}

	public void setEnableShadow(boolean enableShadow)
	{
		this.enableShadow = enableShadow;
	}

	/**
	 * A field that cannot lose the focus keeps it from then on.
	 */
	public void setCanLoseFocus(boolean canLoseFocus)
	{
		this.canLoseFocus = canLoseFocus;
		// Minecraft's setCanLoseFocus only stores the flag and leaves the focus as it was; this
		// stub also gives the box the focus.
		if (!canLoseFocus)
			this.focused = true;
	}

	/**
	 * Called every tick: makes the cursor blink.
	 */
	public void updateCursorCounter()
	{
		this.cursorCounter++;
	}

	/**
	 * Edits the text while focused: typed characters, Ctrl+V, backspace, delete, arrows, home and end.
	 */
	public void keyTyped(char typedChar, int keyCode)
	{
		// Nothing is returned; Minecraft's version answers whether the key was used, false when
		// unfocused.
		if (!this.focused)
		{
			return;
		}

		// Of the Ctrl shortcuts only paste is handled; Minecraft's text field also selects all,
		// copies and cuts, and keeps a selection that typing replaces.
		if (typedChar == 22)
		{
			this.write(KeyboardUtil.getClipboardString());
		}
		else if (keyCode == Keyboard.KEY_BACK)
		{
			if (this.cursor > 0)
			{
				this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor);
				this.cursor--;
			}
		}
		else if (keyCode == Keyboard.KEY_DELETE)
		{
			if (this.cursor < this.text.length())
			{
				this.text = this.text.substring(0, this.cursor) + this.text.substring(this.cursor + 1);
			}
		}
		else if (keyCode == Keyboard.KEY_LEFT)
		{
			this.cursor = Math.max(0, this.cursor - 1);
		}
		else if (keyCode == Keyboard.KEY_RIGHT)
		{
			this.cursor = Math.min(this.text.length(), this.cursor + 1);
		}
		else if (keyCode == Keyboard.KEY_HOME)
		{
			this.cursor = 0;
		}
		else if (keyCode == Keyboard.KEY_END)
		{
			this.cursor = this.text.length();
		}
		else if (TextFilter.isAllowedCharacter(typedChar))
		{
			this.write(String.valueOf(typedChar));
		}
	}

	/**
	 * Inserts at the cursor as much as the maximum length allows.
	 */
	private void write(String added)
	{
		added = TextFilter.filterAllowedCharacters(added);
		added = added.substring(0, Math.min(added.length(), this.maxLength - this.text.length()));
		this.text = this.text.substring(0, this.cursor) + added + this.text.substring(this.cursor);
		this.cursor += added.length();
	}

	/**
	 * A click inside focuses the box and puts the cursor there; a click outside unfocuses it if it may lose focus.
	 */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		boolean inside = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;

		if (this.canLoseFocus)
		{
			this.focused = inside;
		}

		if (this.focused && inside && mouseButton == 0)
		{
			int start = this.getFirstShown();
			this.cursor = start + this.fontRenderer.trimStringToWidth(this.text.substring(start), mouseX - this.getLeft()).length();
		}
	}

	public void drawTextBox()
	{
		if (this.enableBackground)
		{
			drawRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, 0xFFA0A0A0);
			drawRect(this.x, this.y, this.x + this.width, this.y + this.height, 0xFF000000);
		}

		int top = this.enableBackground ? this.y + (this.height - 8) / 2 : this.y;
		int start = this.getFirstShown();
		String shown = this.fontRenderer.trimStringToWidth(this.text.substring(start), this.getInnerWidth());

		if (this.enableShadow)
		{
			this.fontRenderer.drawStringWithShadow(shown, this.getLeft(), top, 0xE0E0E0);
		}
		else
		{
			this.fontRenderer.drawString(shown, this.getLeft(), top, 0xE0E0E0);
		}

		if (this.focused && this.cursorCounter / 6 % 2 == 0)
		{
			int cursorX = this.getLeft() + this.fontRenderer.getStringWidth(this.text.substring(start, this.cursor));
			drawRect(cursorX, top - 1, cursorX + 1, top + 1 + this.fontRenderer.fontHeight, 0xFFD0D0D0);
		}
	}

	private int getLeft()
	{
		return this.enableBackground ? this.x + 4 : this.x;
	}

	private int getInnerWidth()
	{
		return this.enableBackground ? this.width - 8 : this.width;
	}

	/**
	 * The first character shown: the text scrolls so that the cursor stays in the box.
	 */
	private int getFirstShown()
	{
		int start = 0;

		while (this.fontRenderer.getStringWidth(this.text.substring(start, this.cursor)) > this.getInnerWidth())
		{
			start++;
		}

		return start;
	}
}
