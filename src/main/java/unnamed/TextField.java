package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * A single-line input that accepts keys only while focused. Typing stops once the text reaches
 * maxLength.
 */
public class TextField extends TooltipComponent {
    private String text;
    private int cursor;
    private int maxLength;
    private boolean focused;

    public TextField(Window window, String tooltip, int x, int y, int width, int maxLength, String text) {
        this(window, tooltip, x, y, width, maxLength);
        setText(text);
    }

    public TextField(Window window, String tooltip, int x, int y, int width, int maxLength) {
        setParentScreen(window);
        setX(x);
        setY(y);
        setWidth(width);
        setMaxLength(maxLength);
        setHeight(15);
        setText("");
        setToolTipText(tooltip);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        if(!isFocused()) {
            return;
        }

        // backspace
        if(keyCode == Keyboard.KEY_BACK) {
            // Backspace on empty text does nothing.
            if(getText().length() > 0) {
                setText(getText().substring(0, getText().length() - 1));
            }

            return;
        }

        // The length is checked before appending. The whole new text is then passed through
        // TextFilter.
        if(getText().length() < getMaxLength()) {
            setText(TextFilter.filterAllowedCharacters(getText() + typedChar));
        }
    }

    @Override
    public void draw() {
        // blink counter for the caret
        setCursor(getCursor() + 1);

        // The counter runs 0 to 60. The caret shows while it is below 30, about half of each
        // cycle.
        if(getCursor() > 60) {
            setCursor(0);
        }

        String text = getText();

        // Leading characters are dropped until the text fits in the width minus 15, so the end of
        // the text stays visible.
        while(getStringWidth(text) > getWidth() - 15) {
            text = text.substring(1);
        }

        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, 0xCC000000);
        drawString(text + (getCursor() < 30 && isFocused() && getStringWidth(text) <= getWidth() - 15 ? "_" : ""), getParentScreen().getX() + getX() + 4, getParentScreen().getY() + getY() + 4);
        if(getStringWidth(text) > getWidth() - 15 && isFocused()) {
            drawString(getCursor() < 30 ? "_" : "", getParentScreen().getX() + getX() + getWidth() - 8, getParentScreen().getY() + getY() + 4);
        }
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        boolean inside = isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight());

        if(inside) {
            Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
        }

        // Focus follows the latest press, and a press outside removes it.
        setFocused(inside);
        return inside;
    }
}
