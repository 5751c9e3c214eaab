/*
 * A centered, fixed-size window showing release notes eight lines at a time. The lines are filled
 * once in the constructor; a ScrollList at the right edge supplies the scroll index, and
 * drawComponents draws up to eight lines starting there, 12 pixels apart. The close button removes
 * the window from the component manager.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ChangeLog extends Window {
	private ToggleButton closeButton;
	private ScrollList changeList;
	
	private List lines;
	
	public ChangeLog() {
		this.lines = new LinkedList();
		
		this.setName("Change Log");
		this.setWidth(300);
		this.setHeight(114);
		
		this.centerOnScreen();
		this.setFocusable(true);
		this.setDragging(true);
		
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		// The ScrollList sits at the right edge from y + 20 down the body; its last argument 8
		// equals the number of lines drawComponents shows.
		this.getComponents().add(this.changeList = new ScrollList(this, this.getLines(), this.getWidth() - 5, 20, 6, this.getHeight() - 20, 8));
		
		// Section headers carry the primary colour code, and "-" lines separate the sections.
		this.getLines().add(ChatTheme.Primary.getColor().getString() + "Changes/Fixes:");
		this.getLines().add("* Updated to 1.3.2.");
		this.getLines().add("* Hid AutoJoin button with Gui disabled.");
		this.getLines().add("* Hid AutoSign button with Gui disabled.");
		this.getLines().add("* Fixed tutorial link.");
		this.getLines().add("* Added Ender Chest to chest finder.");
		this.getLines().add("* Fixed TTF not working on some strings.");
		this.getLines().add("* Updating is no longer automatic. (Sorry)");
		this.getLines().add("* Renamed command \"slowdown\" to \"noslowdown\".");
		this.getLines().add("* Radar now orders by closest players.");
		this.getLines().add("* Autotool now only uses hotbar.");
		this.getLines().add("* Fixed weather.");
		this.getLines().add("* Fixed water currents in NoSlowDown.");
		this.getLines().add("* Fixed share to lan.");
		this.getLines().add("* Fixed crashing bug with pistons.");
		this.getLines().add("-");
		this.getLines().add(ChatTheme.Primary.getColor().getString() + "Removed:");
		this.getLines().add("* Removed \"toggle\" from commands. (Annoying)");
		this.getLines().add("-");
		this.getLines().add(ChatTheme.Primary.getColor().getString() + "Added:");
		this.getLines().add("* Added Optifine.");
		this.getLines().add("* Added a \"Nodus Forums\" button on the main menu.");
		this.getLines().add("* Added direction to coordinates.");
		this.getLines().add("* Added new radar components.");
		this.getLines().add("* Added new editor components.");
	}
	
	public List getLines() {
		return this.lines;
	}
	
	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
		
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		
		// Draw at most 8 lines starting at the scroll position
		int scrollOffset = this.changeList.getScrollIndex();
		for (int i = 0; i < (this.getLines().size() - this.changeList.getScrollIndex() >= 8 ? 8 : this.getLines().size()); i++) {
			if (scrollOffset >= this.getLines().size()) {
				break;
			}
			
			// Lines start 21 pixels below the window top and are 12 pixels apart.
			this.drawString((String)this.getLines().get(scrollOffset), this.getX() + 6, this.getY() + 21 + 12*i);
			
			scrollOffset++;
		}
		super.drawComponents();
	}
	
	@Override
	public boolean mouseClicked(int x, int y) {
		// getComponentAt also clears focus from fields, so it runs before the close check.
		TooltipComponent result = this.getComponentAt(x, y);
		if (result != null) {
			if (result == closeButton) {
				Client.getComponentManager().getComponents().remove(this);
			}
		}
		
		return super.mouseClicked(x, y);
	}
}
