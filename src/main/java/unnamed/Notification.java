/*
 * A centered message window sized to its text: the text is split into lines on "\n", the height is
 * 16 plus 15 per line, and the width is the widest line plus 6. The close button removes it from
 * the component manager.
 */
package unnamed;

public class Notification extends Window {
	private String text;
	
	private ToggleButton closeButton;
	
	public Notification(String name, String text) {
		this.setDragging(true);
		this.setName(name);
		this.setText(text);
		
		// Trimming first drops a leading or trailing newline, so "a\nb\n" gives 2 lines and a
		// height of 46.
		String[] lines = this.getText().trim().split("\n");
		this.setHeight(16+15*lines.length);
		int width = 0;
		for (String line : lines) {
			if (this.getStringWidth(line) > width) {
				width = this.getStringWidth(line);
			}
		}
		this.setWidth(width + 6);
		
		this.centerOnScreen();
		this.setFocusable(true);
		
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
	}
	
	public String getText() {
		return this.text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
		
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		
		// The text is re-split every frame, so a later setText changes the drawn lines but not the
		// window's size.
		String[] lines = this.getText().trim().split("\n");
		for (int i = 0; i < lines.length; i++) {
			// Lines start 22 pixels below the top, 15 pixels apart, matching the height formula.
			this.drawString(lines[i], this.getX() + 5, this.getY() + 22 + 15*i);
		}
		
		super.drawComponents();
	}
	
	@Override
	public boolean mouseClicked(int x, int y) {
		TooltipComponent result = this.getComponentAt(x, y);
		if (result != null) {
			if (result == closeButton) {
				Client.getComponentManager().getComponents().remove(this);
			}
		}
		
		return super.mouseClicked(x, y);
	}
}
