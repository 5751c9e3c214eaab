/*
 * A settings window with one CycleButton per ChatTheme colour and CheckBoxes for module states and
 * GUI flags. It also has two buttons that replace it with the key-bind or TTF options window. Each
 * control is built from the current setting, and drawComponents draws a label on the same row.
 * Rows run 12 px apart from y 21, so the control positions and the label offsets must stay in the
 * same order. On a click, mouseClicked finds the hit control, copies its value into the matching
 * ChatTheme entry or Module, then saves the settings.
 */
package unnamed;

public class OptionsWindow extends Window {
    private ToggleButton closeButton;
    private CycleButton primaryColor;
    private CycleButton secondaryColor;
    private CycleButton passiveMobColor;
    private CycleButton aggressiveMobColor;
    private CycleButton sneakingColor;
    private CycleButton defaultColor;
    private CycleButton friendColor;
    private CycleButton enemyColor;
    private CycleButton chestColor;
    private CheckBox messageStackBox;
    private CheckBox clickableGuiBox;
    private CheckBox tabGuiBox;
    private CheckBox coordinatesBox;
    private CheckBox enabledModsBox;
    private CheckBox radarBox;
    private CheckBox rearViewBox;
    private TextButton clientBindsButton;
    private TextButton ttfOptionsButton;

    /**
     * setY runs after centerOnScreen, so the top edge is fixed at 20 whatever the centering set
     * for y. The height of 245 ends where the TTF button ends (230 + 15).
     */
    public OptionsWindow() {
        setName("Options");
        setWidth(100);
        setHeight(245);
        centerOnScreen();
        setY(20);
        setFocusable(true);
        getComponents().add(closeButton = new ToggleButton(this, "Close", getWidth() - 10, 4));
        getComponents().add(primaryColor = new CycleButton(this, null, getWidth() - 10, 21, ChatTheme.Primary.getColor()));
        getComponents().add(secondaryColor = new CycleButton(this, null, getWidth() - 10, 33, ChatTheme.Secondary.getColor()));
        getComponents().add(passiveMobColor = new CycleButton(this, null, getWidth() - 10, 45, ChatTheme.PassiveMob.getColor()));
        getComponents().add(aggressiveMobColor = new CycleButton(this, null, getWidth() - 10, 57, ChatTheme.AgressiveMob.getColor()));
        getComponents().add(sneakingColor = new CycleButton(this, null, getWidth() - 10, 69, ChatTheme.Sneaking.getColor()));
        getComponents().add(defaultColor = new CycleButton(this, null, getWidth() - 10, 81, ChatTheme.Default.getColor()));
        getComponents().add(friendColor = new CycleButton(this, null, getWidth() - 10, 93, ChatTheme.Friend.getColor()));
        getComponents().add(enemyColor = new CycleButton(this, null, getWidth() - 10, 105, ChatTheme.Enemy.getColor()));
        getComponents().add(chestColor = new CycleButton(this, null, getWidth() - 10, 117, ChatTheme.Chest.getColor()));
        // Module.GUI flag indices used by these boxes are 0 clickable GUI, 1 tab GUI, 2
        // coordinates, 3 enabled mods and 4 rear view. mouseClicked writes back to the same
        // indices.
        getComponents().add(messageStackBox = new CheckBox(this, null, getWidth() - 10, 129, Module.MessageStack.getState()));
        getComponents().add(clickableGuiBox = new CheckBox(this, null, getWidth() - 10, 141, Module.GUI.getBoolean(0)));
        getComponents().add(tabGuiBox = new CheckBox(this, null, getWidth() - 10, 153, Module.GUI.getBoolean(1)));
        getComponents().add(coordinatesBox = new CheckBox(this, null, getWidth() - 10, 165, Module.GUI.getBoolean(2)));
        getComponents().add(enabledModsBox = new CheckBox(this, null, getWidth() - 10, 177, Module.GUI.getBoolean(3)));
        getComponents().add(radarBox = new CheckBox(this, null, getWidth() - 10, 189, Module.Radar.getState()));
        getComponents().add(rearViewBox = new CheckBox(this, null, getWidth() - 10, 201, Module.GUI.getBoolean(4)));
        // The two full-width buttons sit below the last checkbox row at y 213 and 230, each 15 px
        // tall.
        getComponents().add(clientBindsButton = new TextButton(this, "Client Binds", null, 4, 213, getWidth() - 4, 15));
        getComponents().add(ttfOptionsButton = new TextButton(this, "TTF Options", null, 4, 230, getWidth() - 4, 15));
    }

    @Override
    public void drawComponents() {
        drawColoredRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
        drawColoredRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawColoredRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        drawColoredRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);
        drawString(ChatTheme.Primary.getColor().getString() + getName(), getX() + 5, getY() + 5);
        // Label y is 21 + 12k for row k, which matches the y given to the k-th control in the
        // constructor.
        drawString("Primary", getX() + 5, getY() + 21 + 0);
        drawString("Secondary", getX() + 5, getY() + 21 + 12);
        drawString("Passive Mob", getX() + 5, getY() + 21 + 24);
        drawString("Agressive Mob", getX() + 5, getY() + 21 + 36);
        drawString("Sneaking", getX() + 5, getY() + 21 + 48);
        drawString("Default", getX() + 5, getY() + 21 + 60);
        drawString("Friend", getX() + 5, getY() + 21 + 72);
        drawString("Enemy", getX() + 5, getY() + 21 + 84);
        drawString("Chest", getX() + 5, getY() + 21 + 96);
        drawString("Message Stacking", getX() + 5, getY() + 21 + 108);
        drawString("Clickable GUI", getX() + 5, getY() + 21 + 120);
        drawString("Tab GUI", getX() + 5, getY() + 21 + 132);
        drawString("Coordinates", getX() + 5, getY() + 21 + 144);
        drawString("Enabled Mods", getX() + 5, getY() + 21 + 156);
        drawString("Radar", getX() + 5, getY() + 21 + 168);
        drawString("RearView", getX() + 5, getY() + 21 + 180);
        // Controls are drawn after the labels and the frame, so they appear on top.
        super.drawComponents();
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        // Only one branch runs per click. Each branch copies the hit control's current value into
        // the setting it was built from.
        TooltipComponent hit = getComponentAt(x, y);
        if(hit != null) {
            if(hit == closeButton) {
                Client.getComponentManager().getComponents().remove(this);
            } else if(hit == primaryColor) {
                ChatTheme.Primary.setColor(primaryColor.getValue());
            } else if(hit == secondaryColor) {
                ChatTheme.Secondary.setColor(secondaryColor.getValue());
            } else if(hit == passiveMobColor) {
                ChatTheme.PassiveMob.setColor(passiveMobColor.getValue());
            } else if(hit == aggressiveMobColor) {
                ChatTheme.AgressiveMob.setColor(aggressiveMobColor.getValue());
            } else if(hit == sneakingColor) {
                ChatTheme.Sneaking.setColor(sneakingColor.getValue());
            } else if(hit == defaultColor) {
                ChatTheme.Default.setColor(defaultColor.getValue());
            } else if(hit == friendColor) {
                ChatTheme.Friend.setColor(friendColor.getValue());
            } else if(hit == enemyColor) {
                ChatTheme.Enemy.setColor(enemyColor.getValue());
            } else if(hit == chestColor) {
                ChatTheme.Chest.setColor(chestColor.getValue());
            } else if(hit == messageStackBox) {
                Module.MessageStack.setState(messageStackBox.getChecked());
            } else if(hit == clickableGuiBox) {
                Module.GUI.setBoolean(0, clickableGuiBox.getChecked());
            } else if(hit == tabGuiBox) {
                Module.GUI.setBoolean(1, tabGuiBox.getChecked());
            } else if(hit == coordinatesBox) {
                Module.GUI.setBoolean(2, coordinatesBox.getChecked());
            } else if(hit == enabledModsBox) {
                Module.GUI.setBoolean(3, enabledModsBox.getChecked());
            } else if(hit == radarBox) {
                // The radar box flips the module with toggle instead of reading the box, so the
                // module's own current state decides the result.
                Module.Radar.toggle();
            } else if(hit == rearViewBox) {
                Module.GUI.setBoolean(4, rearViewBox.getChecked());
            } else if(hit == clientBindsButton) {
                // The options window is replaced by the key-bind window. The TTF branch below adds
                // its window before removing this one.
                Client.getComponentManager().getComponents().remove(this);
                Client.getComponentManager().getComponents().add(new KeyBindsWindow());
            } else if(hit == ttfOptionsButton) {
                Client.getComponentManager().getComponents().add(new TtfOptions());
                Client.getComponentManager().getComponents().remove(this);
            }
            // Settings are saved for any hit, including Close, the navigation buttons and controls
            // with no branch.
            Client.getSettingsManager().save();
        }
        return super.mouseClicked(x, y);
    }
}
