// Plain stand-in for Minecraft's GuiButton (host): a button that the screen reports to actionPerformed when clicked.
package unnamed;

public class Button extends DrawableGui
{
	public int id;
	public int x;
	public int y;
	public int width;
	public int height;
	public String text;
	public boolean enabled = true;

	public Button(int id, int x, int y, String text)
	{
		this(id, x, y, 200, 20, text);
	}

	public Button(int id, int x, int y, int width, int height, String text)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public boolean isInside(int mouseX, int mouseY)
	{
		return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
	}

	/**
	 * Draws flat filled rectangles instead of Minecraft's textured button image, and there is no
	 * flag to hide the button.
	 */
	public void drawButton(FontRenderer fontRenderer, int mouseX, int mouseY)
	{
		boolean hovered = this.enabled && this.isInside(mouseX, mouseY);
		drawRect(this.x, this.y, this.x + this.width, this.y + this.height, hovered ? 0xFFA0A0A0 : 0xFF000000);
		drawRect(this.x + 1, this.y + 1, this.x + this.width - 1, this.y + this.height - 1, this.enabled ? (hovered ? 0xFF7080B0 : 0xFF606060) : 0xFF303030);
		this.drawCenteredString(fontRenderer, this.text, this.x + this.width / 2, this.y + (this.height - 8) / 2, this.enabled ? (hovered ? 0xFFFFA0 : 0xE0E0E0) : 0xA0A0A0);
	}
}
