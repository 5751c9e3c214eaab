/*
 * Shows a window of seven key-capture buttons, one per client KeyBind, each filled with that
 * bind's current key and drawn beside a label. After every key press it copies all seven buttons
 * back into their KeyBinds and saves the settings, so a change takes effect at once. The close
 * button removes the window from the component manager.
 */
package unnamed;

public class KeyBindsWindow extends Window {
	private ToggleButton closeButton;
	private KeyBindButton guiKeyField;
	private KeyBindButton consoleKeyField;
	private KeyBindButton upKeyField;
	private KeyBindButton downKeyField;
	private KeyBindButton expandKeyField;
	private KeyBindButton collapseKeyField;
	private KeyBindButton enterKeyField;

	public KeyBindsWindow() {
		this.setName("Client Binds");
		this.setWidth(115);
		this.setHeight(139);
		// centerOnScreen places the window, then y is overridden to 20.
		this.centerOnScreen();
		this.setY(20);
		this.setFocusable(true);
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		// Buttons sit right-aligned in a 67-pixel column, 17 pixels apart from y 21; the labels in
		// drawComponents use the same 17-pixel step from y 25, so each label sits beside its
		// button.
		this.getComponents().add(this.guiKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67, 21, 67,
				KeyBind.GUI.getKey()));
		this.getComponents().add(this.consoleKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67, 38,
				67, KeyBind.Console.getKey()));
		this.getComponents().add(this.upKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67, 55, 67,
				KeyBind.Up.getKey()));
		this.getComponents().add(this.downKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67, 72,
				67, KeyBind.Down.getKey()));
		this.getComponents().add(this.expandKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67, 89,
				67, KeyBind.Expand.getKey()));
		this.getComponents().add(this.collapseKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67,
				106, 67, KeyBind.Collapse.getKey()));
		this.getComponents().add(this.enterKeyField = new KeyBindButton(this, (String) null, this.getWidth() - 67, 123,
				67, KeyBind.Enter.getKey()));
	}

	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		// These label offsets, 0 to 102 in steps of 17, must stay in step with the button rows set
		// in the constructor.
		this.drawString("GUI", this.getX() + 5, this.getY() + 25 + 0);
		this.drawString("Console", this.getX() + 5, this.getY() + 25 + 17);
		this.drawString("Up", this.getX() + 5, this.getY() + 25 + 34);
		this.drawString("Down", this.getX() + 5, this.getY() + 25 + 51);
		this.drawString("Expand", this.getX() + 5, this.getY() + 25 + 68);
		this.drawString("Collapse", this.getX() + 5, this.getY() + 25 + 85);
		this.drawString("Enter", this.getX() + 5, this.getY() + 25 + 102);
		super.drawComponents();
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		TooltipComponent clicked = this.getComponentAt(mouseX, mouseY);
		// Only the close button is handled here; every click still goes on to super.
		if ((clicked != null) && (clicked == this.closeButton)) {
			Client.getComponentManager().getComponents().remove(this);
		}
		return super.mouseClicked(mouseX, mouseY);
	}

	@Override
	public void keyTyped(char keyChar, int keyCode) {
		// Buttons are read after super has handled the key; every bind is rewritten and the
		// settings saved on each key, even when nothing changed.
		super.keyTyped(keyChar, keyCode);
		KeyBind.GUI.setKey(this.guiKeyField.getKey());
		KeyBind.Console.setKey(this.consoleKeyField.getKey());
		KeyBind.Up.setKey(this.upKeyField.getKey());
		KeyBind.Down.setKey(this.downKeyField.getKey());
		KeyBind.Expand.setKey(this.expandKeyField.getKey());
		KeyBind.Collapse.setKey(this.collapseKeyField.getKey());
		KeyBind.Enter.setKey(this.enterKeyField.getKey());
		Client.getSettingsManager().save();
	}
}
