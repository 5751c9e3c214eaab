/*
 * Draws a collapsible window that lists command entries and runs an entry's commands when its row
 * is clicked. The title shows the name and the entry count, and the expand checkbox toggles
 * whether rows are listed. Hovering (mouseDragged) flags rows as selected so they draw in the
 * primary colour, and clearTooltip unflags all of them. Drawing and both mouse handlers return
 * early while Module.GUI.getBoolean(0) is false.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ClickCategory extends Window {
	/**
	 * Holds SelectionEntry objects; the casts in drawing and click handling rely on that.
	 */
	private List binds = new LinkedList<>();
	private boolean expanded;
	private CheckBox expandButton;

	public ClickCategory(String name, int x, int y, boolean expanded) {
		this.setName(name);
		this.setX(x);
		this.setY(y);
		this.setExpanded(expanded);
		this.setWidth(100);
		this.getComponents().add(this.expandButton = new CheckBox(this, "Expand", this.getWidth() - 10, 4, expanded));
	}

	public boolean isExpanded() {
		return this.expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public List getBinds() {
		return this.binds;
	}

	@Override
	public void drawComponents() {
		if (!Module.GUI.getBoolean(0)) {
			return;
		}
		// Height is a 14-pixel title bar plus 15 pixels per row when expanded, e.g. 3 entries give
		// 14 + 45 = 59; collapsed it stays 14.
		this.setHeight(14 + 15 * (this.isExpanded() ? this.getBinds().size() : 0));
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		if ((this.isExpanded()) && (this.getBinds().size() > 0)) {
			this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		}
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName() + ChatTheme.Secondary.getColor().getString()
				+ " (" + this.getBinds().size() + ")", this.getX() + 5, this.getY() + 5);
		if (this.isExpanded()) {
			for (int i = 0; i < this.getBinds().size(); ++i) {
				SelectionEntry entry = (SelectionEntry) this.getBinds().get(i);
				this.drawString(
						(entry.getSelected() ? ChatTheme.Primary.getColor().getString()
								: ChatTheme.Secondary.getColor().getString()) + entry.getName(),
						this.getX() + 6, this.getY() + 21 + 15 * i);
			}
		}
		super.drawComponents();
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		if (!Module.GUI.getBoolean(0)) {
			return false;
		}
		TooltipComponent clicked = this.getComponentAt(mouseX, mouseY);
		if ((clicked != null) && (clicked == this.expandButton)) {
			this.setExpanded(!this.isExpanded());
		}
		if (this.isExpanded()) {
			for (int index = 0; index < this.getBinds().size(); ++index) {
				// Row i spans y+17+15i up to y+32+15i across the full width, so the first row
				// covers y+17 to y+31; every row under the cursor runs its commands.
				if (this.isInside(mouseX, mouseY, this.getX() + 2, this.getY() + 17 + 15 * index, this.getWidth(), 15)) {
					Client.getMinecraft().soundManager.playSound("random.click", 1.0f, 1.0f);
					Client.getCommandManager().runCommands(((SelectionEntry) this.getBinds().get(index)).getItems());
				}
			}
		}
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		if (!Module.GUI.getBoolean(0)) {
			return false;
		}
		if (this.isExpanded()) {
			// Rows are scanned from last to first, and each row under the cursor stays flagged as
			// selected until clearTooltip resets it.
			for (int index = this.getBinds().size() - 1; index >= 0; --index) {
				if (this.isInside(mouseX, mouseY, this.getX() + 2, this.getY() + 17 + 15 * index, this.getWidth(), 15)) {
					((SelectionEntry) this.getBinds().get(index)).setSelected(true);
				}
			}
		}
		return super.mouseDragged(mouseX, mouseY);
	}

	@Override
	public void clearTooltip() {
		for (int i = 0; i < this.getBinds().size(); ++i) {
			((SelectionEntry) this.getBinds().get(i)).setSelected(false);
		}
		super.clearTooltip();
	}
}
