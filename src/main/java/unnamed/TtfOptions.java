/*
 * A small window that controls the TTF module. The check box starts from the module's state and
 * sets that state on each click. The text field starts with the module's first string setting.
 * Applying, through Apply or Enter, writes the field text to that setting, installs a new
 * CustomFontRenderer and then saves the settings. Closing only removes the window.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Turns the TrueType nametag font on or off and sets it, as "<font name> <size>" (for example
 * "Arial Bold 17"). Apply rebuilds the font; every change is saved.
 */
public class TtfOptions extends Window {
    private ToggleButton closeButton;
    private CheckBox ttfBox;
    private TextField fontField;
    private TextButton applyButton;

    public TtfOptions() {
        setName("TTF Options");
        setWidth(100);
        setHeight(67);
        centerOnScreen();
        setY(20);
        setFocusable(true);
        getComponents().add(closeButton = new ToggleButton(this, "Close", getWidth() - 10, 4));
        // The check box shows the module's current state when the window opens.
        getComponents().add(ttfBox = new CheckBox(this, null, getWidth() - 10, 21, Module.TTF.getState()));
        getComponents().add(fontField = new TextField(this, "Font and size", 4, 34, getWidth() - 4, 50));
        fontField.setText(Module.TTF.getString(0));
        getComponents().add(applyButton = new TextButton(this, "Apply", null, 4, 52, getWidth() - 4, 15));
    }

    /**
     * The setting is written before the renderer is replaced and before saving, so the saved
     * settings hold the applied text.
     */
    private void applyFont() {
        Module.TTF.setString(0, fontField.getText());
        Client.setFontRenderer(new CustomFontRenderer());
        Client.getSettingsManager().save();
    }

    @Override
    public void drawComponents() {
        drawColoredRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
        drawColoredRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawColoredRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        drawColoredRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);
        drawString(ChatTheme.Primary.getColor().getString() + getName(), getX() + 5, getY() + 5);
        drawString("TTF", getX() + 5, getY() + 21);
        super.drawComponents();
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        TooltipComponent hit = getComponentAt(x, y);
        if(hit != null) {
            if(hit == closeButton) {
                Client.getComponentManager().getComponents().remove(this);
            } else if(hit == ttfBox) {
                // The state is set from the box's checked value rather than toggled, which keeps
                // the box and the module equal.
                Module.TTF.setState(ttfBox.getChecked());
                Client.getSettingsManager().save();
            } else if(hit == applyButton) {
                applyFont();
            }
        }
        return super.mouseClicked(x, y);
    }

    @Override
    public void keyTyped(char c, int keyCode) {
        super.keyTyped(c, keyCode);
        // Unlike the Apply button, Enter applies only when the field has focus and is not blank
        // after trimming.
        if(keyCode == Keyboard.KEY_RETURN && fontField.isFocused() && !fontField.getText().trim().equals("")) {
            applyFont();
        }
    }
}
