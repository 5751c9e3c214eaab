/*
 * A window listing the TabGui's tabs. The tab list is not stored here; it is read on each call
 * from the TabGui in the component manager, so every change shows in the menu. A parallel list of
 * MapSelector rows is rebuilt from those tabs after each change. Clicks resolve through
 * getComponentAt, which also tests the scrolled rows, and mouseClicked then deletes, reorders or
 * opens a tab and saves the components. The name field adds tabs through Add or Enter.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Lists the tabs of the TabGui. Each one gets a Delete/Edit/Move Down/Move Up selector, and a name
 * field adds new tabs. Entry i always stands for tab i.
 */
public class TabListEditor extends Window {
	private ToggleButton closeButton;
	private TextField nameField;
	private TextButton addButton;
	private Slider scrollBar;
	/**
	 * Holds one MapSelector per tab, in tab order, so a row's index is used as the tab index.
	 */
	private List entries = new LinkedList<>();

	public TabListEditor(int x, int y) {
		this.setName("Tab Editor");
		this.setWidth(100);
		this.setHeight(160);
		this.setX(x);
		this.setY(y);
		// The pair (-50, -50) asks for a horizontally centred window placed 20 px from the top.
		if (x == -50 && y == -50) {
			this.centerOnScreen();
			this.setY(20);
		}
		this.setFocusable(true);
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(this.nameField = new TextField(this, (String) null, 5, 21, 67, 11));
		this.getComponents().add(this.addButton = new TextButton(this, "Add", (String) null, 75, 21, 24, 15));
		this.refreshEntries();
		// The slider's height is 160 - 40 = 120, matching the visible row band.
		this.getComponents().add(this.scrollBar = new Slider(this, this.getWidth() - 4, 42, 6, this.getHeight() - 40));
		this.addButton.setEnabled(false);
	}

	public List getEntries() {
		return this.entries;
	}

	/**
	 * Looks up the TabGui on every call and returns that GUI's own list, so changes through it
	 * reach the menu directly.
	 */
	public List getTabs() {
		return ((TabGui) Client.getComponentManager().getComponent(TabGui.class)).getTabs();
	}

	public void refreshEntries() {
		this.getEntries().clear();
		HashMap map = new HashMap<>();
		map.put(0, "Delete");
		map.put(1, "Edit");
		map.put(2, "Move Down");
		map.put(3, "Move Up");
		for (int i = 0; i < this.getTabs().size(); ++i) {
			// Each row is labelled with the tab's name and shares one action map whose keys 0 to 3
			// drive mouseClicked.
			this.getEntries().add(new MapSelector(this, map, ((Tab) this.getTabs().get(i)).getName(), 0, 0));
		}
	}

	private void addTab() {
		// The new tab is created with the registered TabGui as its owner and goes to the end of
		// the list.
		this.getTabs().add(new Tab(Client.getComponentManager().getComponent(TabGui.class), this.nameField.getText()));
		Client.getComponentManager().save();
		this.nameField.setText("");
		this.addButton.setEnabled(false);
		this.refreshEntries();
	}

	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 40, 0x20FFFFFF);
		GL11.glPushMatrix();
		// clip the scrolling entry list to the lower part of the window
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		// The clip band runs from y+40 to the window bottom. y is flipped for GL's bottom-left
		// origin, and every value is scaled by the GUI scale.
		GL11.glScissor((this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale,
				(this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale,
				this.getWidth() * Client.getMinecraft().gameSettings.guiScale,
				(this.getHeight() - 40) * Client.getMinecraft().gameSettings.guiScale);
		// Worked example: 10 tabs make 150 px, which overflows by 30 px. At slider value 0.5,
		// every row moves up 15 px.
		int offset = 0;
		// The list shows 120 px; it is shifted by its overflow times the slider value.
		for (int index = 0; index < this.getEntries().size(); ++index) {
			((MapSelector) this.getEntries().get(index)).setX(this.getX() + 2);
			((MapSelector) this.getEntries().get(index)).setY((int) (this.getY() + 42 + offset - (this.getEntries().size()
					* 15 - 120) * this.scrollBar.getValue()));
			((MapSelector) this.getEntries().get(index)).draw();
			offset += 15;
		}
		// Scrolling turns on from nine tabs (135 px); eight tabs fill exactly 120 px.
		this.scrollBar.setEnabled(offset > 120);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		super.drawComponents();
	}

	@Override
	public TooltipComponent getComponentAt(int mouseX, int mouseY) {
		TooltipComponent found = super.getComponentAt(mouseX, mouseY);
		Iterator iterator = this.getEntries().iterator();
		while (iterator.hasNext()) {
			TooltipComponent entry = (TooltipComponent) iterator.next();
			// Only rows inside the visible list band can be hit.
			if (mouseY >= this.getY() + 42 && mouseY <= this.getY() + this.getHeight() - 2
					&& entry.mouseClicked(mouseX, mouseY)) {
				found = entry;
				break;
			}
		}
		return found;
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		TooltipComponent clicked = this.getComponentAt(mouseX, mouseY);
		if (clicked != null) {
			if (clicked == this.closeButton) {
				// Close only removes this window and saves; nothing replaces it.
				Client.getComponentManager().getComponents().remove(this);
				Client.getComponentManager().save();
			} else if (clicked == this.addButton) {
				this.addTab();
			}
			if (clicked instanceof MapSelector) {
				// This index is the tab index only because refreshEntries keeps rows and tabs
				// paired.
				int index = this.getEntries().indexOf(clicked);
				switch (((MapSelector) clicked).getSelectedKey()) {
				case 0: {
					// Removing a tab from the shared list deletes it from the menu too. If it was
					// the selected tab, TabGui selects its first tab on the next lookup.
					this.getTabs().remove(index);
					Client.getComponentManager().save();
					break;
				}
				case 1: {
					// Edit swaps this window for a TabItemEditor at the same position.
					Client.getComponentManager().getComponents().add(new TabItemEditor((Tab) this.getTabs().get(index), this.getX(), this.getY()));
					Client.getComponentManager().getComponents().remove(this);
					break;
				}
				case 2: {
					// Move Down does nothing on the last tab.
					if (index == this.getTabs().size() - 1) {
						break;
					}
					// Swaps with the next tab; for example, [a, b, c] at index 1 becomes [a, c,
					// b].
					Object current = this.getTabs().get(index);
					this.getTabs().set(index, this.getTabs().get(index + 1));
					this.getTabs().set(index + 1, current);
					Client.getComponentManager().save();
					break;
				}
				case 3: {
					// Move Up does nothing on the first tab.
					if (index == 0) {
						break;
					}
					// Swaps with the previous tab; for example, [a, b, c] at index 1 becomes [b,
					// a, c].
					Object current = this.getTabs().get(index);
					this.getTabs().set(index, this.getTabs().get(index - 1));
					this.getTabs().set(index - 1, current);
					Client.getComponentManager().save();
					break;
				}
				}
				// Rebuild after any selector action so entries and tabs stay paired.
				this.refreshEntries();
			}
		}
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		Iterator iterator = this.getEntries().iterator();
		while (iterator.hasNext()) {
			TooltipComponent component = (TooltipComponent) iterator.next();
			if (mouseY >= this.getY() + 42 && mouseY <= this.getY() + this.getHeight() - 2) {
				component.drawTooltip(mouseX, mouseY);
			}
		}
		return super.mouseDragged(mouseX, mouseY);
	}

	@Override
	public void keyTyped(char keyChar, int keyCode) {
		super.keyTyped(keyChar, keyCode);
		// Enter adds a tab only when the name field has focus and is not empty.
		if (keyCode == Keyboard.KEY_RETURN && !this.nameField.getText().equals("") && this.nameField.isFocused()) {
			this.addTab();
		}
		// Add is enabled exactly while the name field holds text.
		this.addButton.setEnabled(this.nameField.getText().length() > 0);
	}
}
