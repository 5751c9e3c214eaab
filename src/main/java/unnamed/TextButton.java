package unnamed;

/**
 * A labelled button that stays pressed only until the next update, so it reports a click rather
 * than a held state.
 */
public class TextButton extends TooltipComponent {
    private String text;
    private boolean pressed;
    private boolean enabled = true;

    public TextButton(Window window, String text, String tooltip, int x, int y) {
        // The default width is the label width plus 7, which leaves padding around the centred
        // text.
        this(window, text, tooltip, x, y, getStringWidth(text) + 7, 15);
    }

    public TextButton(Window window, String text, String tooltip, int x, int y, int width, int height) {
        setParentScreen(window);
        setText(text);
        setToolTipText(tooltip);
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void draw() {
        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        // A pressed or disabled button gets the lighter inner fill.
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, !isPressed() && isEnabled() ? 0xCC000000 : 0x90000000);
        drawString(getText(), getParentScreen().getX() + getX() + (getWidth() / 2) - (getStringWidth(getText()) / 2), getParentScreen().getY() + getY() + 4);
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        // A disabled button never reports a press and plays no sound.
        boolean clicked = isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight()) && isEnabled();

        if (clicked) {
            setPressed(true);
            Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
        }

        return clicked;
    }

    /**
     * Clearing the flag on each update means the pressed fill shows for a single cycle.
     */
    @Override
    public void onUpdate() {
        setPressed(false);
    }
}
