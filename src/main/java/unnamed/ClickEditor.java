/*
 * Manages the list of ClickCategory windows: it gathers them from the component manager, lets the
 * name field plus Add or Enter create a new collapsed category at 0,0, and shows one MapSelector
 * per category with Delete and Edit. categories and entries are rebuilt together and stay
 * index-aligned, so entry i names category i. Edit replaces this window with a ClickCategoryEditor
 * at the same position, and Close just removes it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ClickEditor extends Window {
	private ToggleButton closeButton;
	private TextField nameField;
	private TextButton addButton;
	private List categories = new LinkedList<>();
	private Slider scrollBar;
	private List entries = new LinkedList<>();

	public ClickEditor(int x, int y) {
		this.setName("Click Editor");
		this.setWidth(100);
		this.setHeight(160);
		this.setX(x);
		this.setY(y);
		// The pair -50,-50 asks for default placement: centerOnScreen places the window, then y is
		// pinned to 20.
		if (x == -50 && y == -50) {
			this.centerOnScreen();
			this.setY(20);
		}
		this.setFocusable(true);
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(this.nameField = new TextField(this, (String) null, 5, 21, 67, 11));
		this.getComponents().add(this.addButton = new TextButton(this, "Add", (String) null, 75, 21, 24, 15));
		this.refreshEntries();
		this.getComponents().add(this.scrollBar = new Slider(this, this.getWidth() - 4, 42, 6, this.getHeight() - 40));
		this.addButton.setEnabled(false);
	}

	public List getEntries() {
		return this.entries;
	}

	/**
	 * Scans every component and keeps only ClickCategory windows in component order, so the list
	 * reflects categories added or removed anywhere.
	 */
	public void refreshEntries() {
		this.getCategories().clear();
		Iterator iterator = Client.getComponentManager().getComponents().iterator();
		while (iterator.hasNext()) {
			Window window = (Window) iterator.next();
			if (window instanceof ClickCategory) {
				this.getCategories().add((ClickCategory) window);
			}
		}
		this.getEntries().clear();
		HashMap map = new HashMap<>();
		map.put(0, "Delete");
		map.put(1, "Edit");
		for (int i = 0; i < this.getCategories().size(); ++i) {
			this.getEntries()
					.add(new MapSelector(this, map, ((ClickCategory) this.getCategories().get(i)).getName(), 0, 0));
		}
	}

	public List getCategories() {
		return this.categories;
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
		// The clip box starts below the separator at y+40 and spans getHeight()-40 pixels, scaled
		// by guiScale with y flipped to the bottom-left origin glScissor uses.
		GL11.glScissor((this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale,
				(this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale,
				this.getWidth() * Client.getMinecraft().gameSettings.guiScale,
				(this.getHeight() - 40) * Client.getMinecraft().gameSettings.guiScale);
		int offset = 0;
		for (int index = 0; index < this.getEntries().size(); ++index) {
			((MapSelector) this.getEntries().get(index)).setX(this.getX() + 2);
			((MapSelector) this.getEntries().get(index)).setY((int) (this.getY() + 42 + offset - (this.getEntries().size()
					* 15 - 120) * this.scrollBar.getValue()));
			((MapSelector) this.getEntries().get(index)).draw();
			offset += 15;
		}
		// With 15-pixel rows, offset first exceeds 125 at 9 entries (135), so the slider is
		// enabled from 9 categories on.
		this.scrollBar.setEnabled(offset > 125);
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
			// Only the band from y+42 to the window's bottom edge minus 2 is hit-tested, so rows
			// scrolled up past the list top cannot be clicked.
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
				Client.getComponentManager().getComponents().remove(this);
			} else if (clicked == this.addButton) {
				// The new category window starts collapsed at 0,0 and goes straight into the
				// component manager; refreshEntries then picks it up.
				Client.getComponentManager().getComponents().add(new ClickCategory(this.nameField.getText(), 0, 0, false));
				this.nameField.setText("");
				this.addButton.setEnabled(false);
				this.refreshEntries();
			}
			if (clicked instanceof MapSelector) {
				switch (((MapSelector) clicked).getSelectedKey()) {
				case 0: {
					// Delete maps the entry index to its category, removes that window from the
					// component manager by its position there, then saves.
					Client.getComponentManager().getComponents().remove(Client.getComponentManager().getComponents()
							.indexOf(this.getCategories().get(this.getEntries().indexOf(clicked))));
					Client.getComponentManager().save();
					break;
				}
				case 1: {
					Client.getComponentManager().getComponents().add(new ClickCategoryEditor(
							(ClickCategory) this.getCategories().get(this.getEntries().indexOf(clicked)), this.getX(),
							this.getY()));
					// The editor is added before this window is removed, and the layout is then
					// saved.
					Client.getComponentManager().getComponents().remove(this);
					Client.getComponentManager().save();
					break;
				}
				}
				this.refreshEntries();
			}
		}
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		// Tooltips are drawn only while the cursor is inside the list band.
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
		// 28 is the Enter key
		if (keyCode == Keyboard.KEY_RETURN && !this.nameField.getText().equals("") && this.nameField.isFocused()) {
			Client.getComponentManager().getComponents().add(new ClickCategory(this.nameField.getText(), 0, 0, false));
			this.nameField.setText("");
			this.addButton.setEnabled(false);
			this.refreshEntries();
		}
		// Add is enabled exactly while the name field has text; Enter with focus in a non-empty
		// field acts like Add.
		if (this.nameField.getText().length() > 0) {
			this.addButton.setEnabled(true);
		} else {
			this.addButton.setEnabled(false);
		}
	}
}
