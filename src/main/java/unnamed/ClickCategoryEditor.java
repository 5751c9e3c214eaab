/*
 * Edits one ClickCategory: a name field that renames it on every key, a bind field with an Add
 * button that appends a new SelectionEntry, and a scrollable list with one MapSelector per bind
 * offering Delete, Edit, Move Down and Move Up. The entries list mirrors the category's binds by
 * index, so refreshEntries has to run after any change to the binds for the index lookups in
 * mouseClicked to stay right. Close swaps this window for a new ClickEditor at the same place, and
 * Edit swaps it for a CommandEditor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ClickCategoryEditor extends Window {
	private ClickCategory category;
	private ToggleButton closeButton;
	private TextField nameField;
	private TextField bindField;
	private TextButton addButton;
	private Slider scrollBar;
	/**
	 * Parallel to the category's binds: entry i stands for bind i.
	 */
	private List entries = new LinkedList<>();

	public ClickCategoryEditor(ClickCategory category, int x, int y) {
		this.setName("Click Editor");
		this.setCategory(category);
		this.setWidth(100);
		this.setHeight(164);
		this.setX(x);
		this.setY(y);
		this.setFocusable(true);
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(this.nameField = new TextField(this, (String) null, 5, 20, 95, 11));
		this.nameField.setText(this.getCategory().getName());
		this.getComponents().add(this.bindField = new TextField(this, (String) null, 5, 41, 67, 14));
		this.getComponents().add(this.addButton = new TextButton(this, "Add", (String) null, 75, 41, 24, 15));
		this.refreshEntries();
		this.getComponents().add(this.scrollBar = new Slider(this, this.getWidth() - 4, 61, 6, this.getHeight() - 59));
		this.addButton.setEnabled(false);
	}

	public ClickCategory getCategory() {
		return this.category;
	}

	public void setCategory(ClickCategory category) {
		this.category = category;
	}

	public List getEntries() {
		return this.entries;
	}

	/**
	 * Rebuilds one MapSelector per bind, labelled with the bind's name and all sharing one action
	 * map whose keys 0 to 3 are the cases handled in mouseClicked; entries start at 0,0 and get
	 * their position when drawn.
	 */
	public void refreshEntries() {
		this.getEntries().clear();
		HashMap map = new HashMap<>();
		map.put(0, "Delete");
		map.put(1, "Edit");
		map.put(2, "Move Down");
		map.put(3, "Move Up");
		for (int i = 0; i < this.getCategory().getBinds().size(); ++i) {
			this.getEntries().add(new MapSelector(this, map,
					((SelectionEntry) this.getCategory().getBinds().get(i)).getName(), 0, 0));
		}
	}

	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 37, 0x20FFFFFF);
		// This separator at y+59 marks the top of the scrolled list, whose rows start at y+61.
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 54 + 5, 0x20FFFFFF);
		GL11.glPushMatrix();
		// clip the scrolling entry list to the lower part of the window
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		// glScissor works in window pixels from the bottom-left, so GUI coordinates are multiplied
		// by guiScale and y is flipped using the screen height; the box covers the window's lower
		// getHeight()-59 pixels.
		GL11.glScissor((this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale,
				(this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale,
				this.getWidth() * Client.getMinecraft().gameSettings.guiScale,
				(this.getHeight() - 59) * Client.getMinecraft().gameSettings.guiScale);
		int offset = 0;
		for (int index = 0; index < this.getEntries().size(); ++index) {
			((MapSelector) this.getEntries().get(index)).setX(this.getX() + 2);
			((MapSelector) this.getEntries().get(index)).setY((int) (this.getY() + 61 + offset - (this.getEntries().size()
					* 15 - 105) * this.scrollBar.getValue()));
			((MapSelector) this.getEntries().get(index)).draw();
			offset += 15;
		}
		// The scroll bar is enabled only from 8 entries on (120 > 105).
		this.scrollBar.setEnabled(offset > 105);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		super.drawComponents();
	}

	@Override
	public TooltipComponent getComponentAt(int mouseX, int mouseY) {
		// List entries are tested after the window's own components and override them, but only
		// while the cursor is in the list band; the first entry whose mouseClicked returns true is
		// returned.
		TooltipComponent found = super.getComponentAt(mouseX, mouseY);
		Iterator iterator = this.getEntries().iterator();
		while (iterator.hasNext()) {
			TooltipComponent entry = (TooltipComponent) iterator.next();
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
			if (clicked == this.closeButton) {
				Client.getComponentManager().getComponents().remove(this);
				Client.getComponentManager().getComponents().add(new ClickEditor(this.getX(), this.getY()));
			} else if (clicked == this.addButton) {
				// Add does not check the text itself; the button is enabled only while the bind
				// field holds text, as set in keyTyped.
				this.getCategory().getBinds().add(new SelectionEntry(this.bindField.getText()));
				this.bindField.setText("");
				this.addButton.setEnabled(false);
				this.refreshEntries();
			}
			if (clicked instanceof MapSelector) {
				SelectionEntry current;
				// The key chosen in the selector's menu picks the action; the entry's index in
				// entries is the bind's index in the category.
				switch (((MapSelector) clicked).getSelectedKey()) {
				case 0: {
					this.getCategory().getBinds().remove(this.getEntries().indexOf(clicked));
					Client.getComponentManager().save();
					this.refreshEntries();
					break;
				}
				case 1: {
					Client.getComponentManager().getComponents()
							.add(new CommandEditor(this, (ListBase) this.getCategory().getBinds()
									.get(this.getEntries().indexOf(clicked)), this.getX(), this.getY()));
					Client.getComponentManager().getComponents().remove(this);
					break;
				}
				case 2: {
					// An entry that is already last cannot move down.
					if (this.getEntries()
							.get(this.getEntries().size() - 1) == this.getEntries().get(this.getEntries().lastIndexOf(clicked))) {
						break;
					}
					current = (SelectionEntry) this.getCategory().getBinds().get(this.getEntries().indexOf(clicked));
					SelectionEntry neighbor = (SelectionEntry) this.getCategory().getBinds()
							.get(this.getEntries().indexOf(clicked) + 1);
					// The two binds swap places through set, then the list is saved and rebuilt so
					// the selector labels follow the new order.
					this.getCategory().getBinds().set(this.getEntries().indexOf(clicked), neighbor);
					this.getCategory().getBinds().set(this.getEntries().indexOf(clicked) + 1, current);
					Client.getComponentManager().save();
					this.refreshEntries();
					break;
				}
				case 3: {
					// An entry that is already first cannot move up.
					if (this.getEntries()
							.get(0) == this.getEntries().get(this.getEntries().lastIndexOf(clicked))) {
						break;
					}
					current = (SelectionEntry) this.getCategory().getBinds().get(this.getEntries().indexOf(clicked));
					SelectionEntry neighbor = (SelectionEntry) this.getCategory().getBinds()
							.get(this.getEntries().indexOf(clicked) - 1);
					this.getCategory().getBinds().set(this.getEntries().indexOf(clicked), neighbor);
					this.getCategory().getBinds().set(this.getEntries().indexOf(clicked) - 1, current);
					Client.getComponentManager().save();
					this.refreshEntries();
				}
				}
				// The list is rebuilt after every selector action, Edit included, so entries stay
				// in step with the binds.
				this.refreshEntries();
			}
		}
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		// Tooltips are asked for only while the cursor lies between the list's top at y+61 and the
		// window's bottom edge minus 2.
		Iterator iterator = this.getEntries().iterator();
		while (iterator.hasNext()) {
			TooltipComponent component = (TooltipComponent) iterator.next();
			if (mouseY >= this.getY() + 61 && mouseY <= this.getY() + this.getHeight() - 2) {
				component.drawTooltip(mouseX, mouseY);
			}
		}
		return super.mouseDragged(mouseX, mouseY);
	}

	@Override
	public void keyTyped(char keyChar, int keyCode) {
		super.keyTyped(keyChar, keyCode);
		// 28 is the Enter key
		if (keyCode == Keyboard.KEY_RETURN && !this.bindField.getText().equals("") && this.bindField.isFocused()) {
			this.getCategory().getBinds().add(new SelectionEntry(this.bindField.getText()));
			this.bindField.setText("");
			this.addButton.setEnabled(false);
			this.refreshEntries();
		}
		// The category name follows the name field on every key press, with no save here.
		this.getCategory().setName(this.nameField.getText());
		// Add is enabled exactly while the bind field has text, which also disables it again after
		// Enter has cleared the field.
		if (this.bindField.getText().length() > 0) {
			this.addButton.setEnabled(true);
		} else {
			this.addButton.setEnabled(false);
		}
	}
}
