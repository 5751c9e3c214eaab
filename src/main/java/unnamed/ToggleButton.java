package unnamed;

/**
 * A 10x10 momentary button. A press inside sets pressed, and the next update clears it.
 */
public class ToggleButton extends TooltipComponent {
    private boolean pressed;

    public ToggleButton(Window window, String tooltip, int x, int y) {
        setParentScreen(window);
        setToolTipText(tooltip);
        setX(x);
        setY(y);
        setWidth(10);
        setHeight(10);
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
        // The lighter fill marks that short pressed window.
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, isPressed() ? 0x90000000 : 0xCC000000);
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        boolean inside = isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight());

        if (inside) {
            setPressed(true);
            Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
        }

        return inside;
    }

    @Override
    public void onUpdate() {
        setPressed(false);
    }
}
