/*
 * A window that edits one Tab's name and entry list. It keeps a parallel list of MapSelector rows,
 * rebuilt from the tab after each change. Keys update the tab name and the Add button's state.
 * Clicks resolve through getComponentAt, which also hit-tests the scrolled rows; mouseClicked then
 * acts on the tab's items and saves through the component manager. Drawing places rows by the
 * slider value inside a GL scissor clip. Close and Edit swap this window in the component manager
 * for a TabListEditor or a CommandEditor at the same position.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Edits one Tab: its name, and its entries, each with Delete/Edit/Move Down/Move Up. Entry i
 * always stands for tab entry i.
 */
public class TabItemEditor extends Window {
	private Tab tab;
	private ToggleButton closeButton;
	private TextField nameField;
	private TextField itemField;
	private TextButton addButton;
	private Slider scrollBar;
	/**
	 * Holds one MapSelector per tab item, in the same order. A row's index here is used directly
	 * as the item index, so the list must be rebuilt whenever the items change.
	 */
	private List entries = new LinkedList<>();

	public TabItemEditor(Tab tab, int x, int y) {
		this.setName("Tab Editor");
		this.setTab(tab);
		this.setWidth(100);
		this.setHeight(164);
		this.setX(x);
		this.setY(y);
		this.setFocusable(true);
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(this.nameField = new TextField(this, (String) null, 5, 20, 95, 11));
		this.nameField.setText(this.getTab().getName());
		this.getComponents().add(this.itemField = new TextField(this, (String) null, 5, 41, 67, 14));
		this.getComponents().add(this.addButton = new TextButton(this, "Add", (String) null, 75, 41, 24, 15));
		// The rows are kept out of getComponents; this window positions, draws and hit-tests them
		// itself.
		this.rebuildItems();
		// The slider's height is 164 - 59 = 105, the height of the visible row band.
		this.getComponents().add(this.scrollBar = new Slider(this, this.getWidth() - 4, 61, 6, this.getHeight() - 59));
		// Add starts disabled because the item field starts empty.
		this.addButton.setEnabled(false);
	}

	public Tab getTab() {
		return this.tab;
	}

	public void setTab(Tab tab) {
		this.tab = tab;
	}

	public List getEntries() {
		return this.entries;
	}

	/**
	 * Clears the rows and makes a new one per item, labelled with the item's name. All rows share
	 * one action map, and its keys 0 to 3 are what mouseClicked switches on. Positions are set at
	 * draw time, so the constructor passes 0, 0.
	 */
	public void rebuildItems() {
		this.getEntries().clear();
		HashMap map = new HashMap<>();
		map.put(0, "Delete");
		map.put(1, "Edit");
		map.put(2, "Move Down");
		map.put(3, "Move Up");
		for (int i = 0; i < this.getTab().getItems().size(); ++i) {
			this.getEntries().add(new MapSelector(this, map, ((SubTabEntry) this.getTab().getItems().get(i)).getName(), 0, 0));
		}
	}

	/**
	 * Does not check for empty text itself. The Enter path checks, and the Add button is enabled
	 * only while the field holds text.
	 */
	private void addItem() {
		this.getTab().getItems().add(new SubTabEntry(this.getTab(), this.itemField.getText()));
		Client.getComponentManager().save();
		this.itemField.setText("");
		this.addButton.setEnabled(false);
		this.rebuildItems();
	}

	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 37, 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 59, 0x20FFFFFF);
		GL11.glPushMatrix();
		// clip the scrolling entry list to the lower part of the window
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		// glScissor measures from the bottom of the framebuffer, so y is flipped against the
		// screen height. Every value is multiplied by the GUI scale to turn GUI units into pixels.
		GL11.glScissor((this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale,
				(this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale,
				this.getWidth() * Client.getMinecraft().gameSettings.guiScale,
				(this.getHeight() - 59) * Client.getMinecraft().gameSettings.guiScale);
		// Worked example: 10 rows make 150 px, which overflows by 45 px. At slider value 1, every
		// row moves up 45 px, so the last row starts at y+151 instead of y+196.
		int offset = 0;
		// The list shows 105 px (7 rows); it is shifted by its overflow times the slider value.
		for (int index = 0; index < this.getEntries().size(); ++index) {
			((MapSelector) this.getEntries().get(index)).setX(this.getX() + 2);
			((MapSelector) this.getEntries().get(index)).setY((int) (this.getY() + 61 + offset - (this.getEntries().size()
					* 15 - 105) * this.scrollBar.getValue()));
			((MapSelector) this.getEntries().get(index)).draw();
			offset += 15;
		}
		// offset ends at 15 px per row, so scrolling turns on from eight rows (120 px).
		this.scrollBar.setEnabled(offset > 105);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		// Drawn after the scissor test is disabled, so the fixed buttons and fields are not
		// clipped.
		super.drawComponents();
	}

	@Override
	public TooltipComponent getComponentAt(int mouseX, int mouseY) {
		// A row overrides the window's own hit. The row test calls each row's mouseClicked, so
		// that row handles the click during this lookup, and the first row that returns true is
		// kept.
		TooltipComponent found = super.getComponentAt(mouseX, mouseY);
		Iterator iterator = this.getEntries().iterator();
		while (iterator.hasNext()) {
			TooltipComponent entry = (TooltipComponent) iterator.next();
			// Only rows inside the visible list band can be hit.
			if (mouseY >= this.getY() + 61 && mouseY <= this.getY() + this.getHeight() - 2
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
			// Closing returns to the tab list at this window's position.
			if (clicked == this.closeButton) {
				Client.getComponentManager().getComponents().remove(this);
				Client.getComponentManager().getComponents().add(new TabListEditor(this.getX(), this.getY()));
				Client.getComponentManager().save();
			} else if (clicked == this.addButton) {
				this.addItem();
			}
			if (clicked instanceof MapSelector) {
				// indexOf gives the item index only because rows and items match one to one.
				int index = this.getEntries().indexOf(clicked);
				switch (((MapSelector) clicked).getSelectedKey()) {
				case 0: {
					this.getTab().getItems().remove(index);
					Client.getComponentManager().save();
					break;
				}
				case 1: {
					// Edit replaces this window with a CommandEditor for the chosen entry, which
					// hands control back through rebuildItems.
					Client.getComponentManager().getComponents().add(new CommandEditor(this, (ListBase) this.getTab().getItems().get(index), this.getX(), this.getY()));
					Client.getComponentManager().getComponents().remove(this);
					break;
				}
				case 2: {
					// Move Down does nothing on the last entry.
					if (index == this.getTab().getItems().size() - 1) {
						break;
					}
					// Swaps with the next item; for example, [a, b, c] at index 0 becomes [b, a,
					// c].
					Object current = this.getTab().getItems().get(index);
					this.getTab().getItems().set(index, this.getTab().getItems().get(index + 1));
					this.getTab().getItems().set(index + 1, current);
					Client.getComponentManager().save();
					break;
				}
				case 3: {
					// Move Up does nothing on the first entry.
					if (index == 0) {
						break;
					}
					// Swaps with the previous item; for example, [a, b, c] at index 2 becomes [a,
					// c, b].
					Object current = this.getTab().getItems().get(index);
					this.getTab().getItems().set(index, this.getTab().getItems().get(index - 1));
					this.getTab().getItems().set(index - 1, current);
					Client.getComponentManager().save();
					break;
				}
				}
				// Rebuild after every selector action so rows match the entries again.
				this.rebuildItems();
			}
		}
		// The base window still receives every click after any action here.
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		Iterator iterator = this.getEntries().iterator();
		while (iterator.hasNext()) {
			TooltipComponent component = (TooltipComponent) iterator.next();
			// Row tooltips appear only while the pointer is inside the visible row band.
			if (mouseY >= this.getY() + 61 && mouseY <= this.getY() + this.getHeight() - 2) {
				component.drawTooltip(mouseX, mouseY);
			}
		}
		return super.mouseDragged(mouseX, mouseY);
	}

	@Override
	public void keyTyped(char keyChar, int keyCode) {
		super.keyTyped(keyChar, keyCode);
		// Enter adds an entry only when the item field has focus and is not empty.
		if (keyCode == Keyboard.KEY_RETURN && !this.itemField.getText().equals("") && this.itemField.isFocused()) {
			this.addItem();
		}
		// The tab name follows the field after every key.
		this.getTab().setName(this.nameField.getText());
		// Add is enabled exactly while the item field holds text.
		this.addButton.setEnabled(this.itemField.getText().length() > 0);
	}
}
