package unnamed;

/**
 * A 10x10 box whose checked state flips on every press inside it.
 */
public class CheckBox extends TooltipComponent {
    private boolean checked;

    public CheckBox(Window window, String tooltip, int x, int y, boolean checked) {
        this(window, tooltip, x, y);
        setChecked(checked);
    }

    public CheckBox(Window window, String tooltip, int x, int y) {
        setParentScreen(window);
        setToolTipText(tooltip);
        setX(x);
        setY(y);
        setWidth(10);
        setHeight(10);
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void draw() {
        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        // A checked box is drawn with a lighter fill than an unchecked one.
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, getChecked() ? 0x60000000 : 0xCC000000);
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        // Each press inside toggles the state once, and presses outside leave it unchanged.
        boolean inside = isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight());

        if (inside) {
            setChecked(!getChecked());
            Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
        }

        return inside;
    }
}
