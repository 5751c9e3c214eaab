package unnamed;

public class CycleButton extends TooltipComponent {
    private int index = 0;
    private boolean pressed;

    /**
     * Starts at the index of the given colour. If no value matches, the index stays 0.
     */
    public CycleButton(Window window, String tooltip, int x, int y, ChatColor color) {
        this(window, tooltip, x, y);

        for(int i = 0; i < ChatColor.values().length; i++) {
            if(ChatColor.values()[i] == color) {
                setIndex(i);
            }
        }
    }

    public CycleButton(Window window, String tooltip, int x, int y) {
        setParentScreen(window);
        setToolTipText(tooltip);
        setX(x);
        setY(y);
        setWidth(10);
        setHeight(10);
    }

    /**
     * The index must stay within the colour values, or this throws.
     */
    public ChatColor getValue() {
        return ChatColor.values()[index];
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void draw() {
        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        // The inner fill is the current colour's RGB value.
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, getValue().getRgb());
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        // The pressed flag blocks further steps until the next update, so one press advances
        // exactly one colour.
        if(isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight()) && !isPressed()) {
            setIndex(getIndex() + 1);

            // only the first 16 entries are cycled through
            if(getIndex() >= 16) {
                setIndex(0);
            }

            setPressed(true);
            Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);

            return true;
        }

        return false;
    }

    @Override
    public void onUpdate() {
        setPressed(false);
    }
}
