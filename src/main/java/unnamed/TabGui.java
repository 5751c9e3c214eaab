package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * The keyboard tab menu. In game, Up/Down move the selection, Expand/Collapse open and close the
 * selected tab, and Enter runs the selected entry's commands. Draw and input are skipped while
 * Module.GUI.getBoolean(1) is false.
 */
public class TabGui extends Window {
	private List tabs = new LinkedList<>();
	private boolean expanded;
	private CheckBox pinButton;

	public TabGui(int x, int y, boolean pinned) {
		this.setName("Tab GUI");
		this.setX(x);
		this.setY(y);
		this.setDragging(pinned);
		this.setWidth(100);
		this.getComponents().add(this.pinButton = new CheckBox(this, "Pin", this.getWidth() - 10, 4, pinned));
	}

	public List getTabs() {
		return this.tabs;
	}

	public boolean isExpanded() {
		return this.expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/**
	 * The selected tab. When none is selected (for example after the selected one was deleted),
	 * the first tab becomes selected.
	 */
	private Tab getSelectedTab() {
		for (Tab tab : (List<Tab>) this.getTabs()) {
			if (tab.getSelected()) {
				return tab;
			}
		}
		if (this.getTabs().size() > 0) {
			((Tab) this.getTabs().get(0)).setSelected(true);
			return (Tab) this.getTabs().get(0);
		}
		return null;
	}

	private int getSelectedEntry(Tab tab) {
		for (int i = 0; i < tab.getItems().size(); ++i) {
			if (((SubTabEntry) tab.getItems().get(i)).getSelected()) {
				return i;
			}
		}
		return -1;
	}

	private void selectEntry(Tab tab, int index) {
		for (int i = 0; i < tab.getItems().size(); ++i) {
			((SubTabEntry) tab.getItems().get(i)).setSelected(i == index);
		}
	}

	@Override
	public void drawComponents() {
		if (!Module.GUI.getBoolean(1)) {
			return;
		}
		// The title bar is 14 px, plus 15 px per tab.
		this.setHeight(14 + 15 * this.getTabs().size());
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		if (this.getTabs().size() > 0) {
			this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		}
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		Tab selected = this.getSelectedTab();
		int selectedRow = 0;
		for (int i = 0; i < this.getTabs().size(); ++i) {
			Tab tab = (Tab) this.getTabs().get(i);
			// drawTab adds 2 px, so the text sits at y+21+15*i like the click categories.
			tab.drawTab(this.getX() + 2, this.getY() + 19 + 15 * i);
			if (tab == selected) {
				selectedRow = i;
			}
		}
		if (this.isExpanded() && selected != null && selected.getItems().size() > 0) {
			// The entries open in a panel to the right, level with the selected tab and kept on
			// screen.
			int width = 0;
			for (SubTabEntry entry : (List<SubTabEntry>) selected.getItems()) {
				width = Math.max(width, this.getStringWidth(">" + entry.getName()));
			}
			width += 8;
			int height = 4 + 12 * selected.getItems().size();
			int x = this.getX() + this.getWidth() + 6;
			int y = Math.max(0, Math.min(this.getY() + 15 + 15 * selectedRow, this.getScreenHeight() - height - 4));
			this.drawColoredRect(width + 4, height + 4, x, y, 0x20FFFFFF);
			this.drawColoredRect(width, height, x + 2, y + 2, Integer.MIN_VALUE);
			for (int i = 0; i < selected.getItems().size(); ++i) {
				((SubTabEntry) selected.getItems().get(i)).drawEntry(x + 5, y + 5 + 12 * i);
			}
		}
		super.drawComponents();
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		if (!Module.GUI.getBoolean(1)) {
			return false;
		}
		TooltipComponent clicked = this.getComponentAt(mouseX, mouseY);
		if (clicked != null && clicked == this.pinButton) {
			this.setDragging(!this.isDragging());
		}
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		if (!Module.GUI.getBoolean(1)) {
			return false;
		}
		return super.mouseDragged(mouseX, mouseY);
	}

	@Override
	public void keyTyped(char keyChar, int keyCode) {
		super.keyTyped(keyChar, keyCode);
		// The menu keys work in game only, not while a screen (such as the HUD editor) is open.
		if (!Module.GUI.getBoolean(1) || Client.getMinecraft().currentScreen != null) {
			return;
		}
		Tab tab = this.getSelectedTab();
		if (tab == null) {
			return;
		}
		int size = this.isExpanded() ? tab.getItems().size() : this.getTabs().size();
		if ((keyCode == KeyBind.Up.getKey() || keyCode == KeyBind.Down.getKey()) && size > 0) {
			// The selection wraps round at both ends.
			int step = keyCode == KeyBind.Up.getKey() ? -1 : 1;
			if (this.isExpanded()) {
				this.selectEntry(tab, (this.getSelectedEntry(tab) + step + size) % size);
			} else {
				int index = this.getTabs().indexOf(tab);
				tab.setSelected(false);
				((Tab) this.getTabs().get((index + step + size) % size)).setSelected(true);
			}
		} else if (keyCode == KeyBind.Expand.getKey()) {
			if (!this.isExpanded() && tab.getItems().size() > 0) {
				this.selectEntry(tab, 0);
				this.setExpanded(true);
			}
		} else if (keyCode == KeyBind.Collapse.getKey()) {
			this.setExpanded(false);
		} else if (keyCode == KeyBind.Enter.getKey()) {
			if (this.isExpanded() && this.getSelectedEntry(tab) >= 0) {
				Client.getCommandManager().runCommands(((SubTabEntry) tab.getItems().get(this.getSelectedEntry(tab))).getItems());
			}
		}
	}
}
