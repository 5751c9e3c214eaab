package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * A button that records the next key pressed while it is listening and shows that key's name. Its
 * key code is 0 until one is set.
 */
public class KeyBindButton extends TooltipComponent {

    private int keyCode;
    private int reserved;
    private boolean listening;

    public KeyBindButton(Window window, String tooltip, int x, int y, int width, int keyCode) {
        this(window, tooltip, x, y, width);
        setKeyCode(keyCode);
    }

    public KeyBindButton(Window window, String tooltip, int x, int y, int width) {
        setParentScreen(window);
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(15);
        setToolTipText(tooltip);
        setKeyCode(0);
    }

    public int getKey() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public boolean isListening() {
        return listening;
    }

    public void setListening(boolean listening) {
        this.listening = listening;
    }

    /**
     * Keys typed while not listening are ignored. Only one key is captured, and then listening
     * stops.
     */
    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        if(!isListening()) {
            return;
        }

        setKeyCode(keyCode);
        setListening(false);
    }

    @Override
    public void draw() {
        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, 0xCC000000);
        // While listening, the label is a single underscore. The label is centred: half the button
        // width minus half the label width.
        drawString(isListening() ? "_" : Keyboard.getKeyName(getKey()), getParentScreen().getX() + getX() + (getWidth() / 2) - (getStringWidth(isListening() ? "_" : Keyboard.getKeyName(getKey())) / 2), getParentScreen().getY() + getY() + 4);
    }

    /**
     * Every press sets the listening state. A press inside starts capture, and a press anywhere
     * else cancels it.
     */
    @Override
    public boolean mouseClicked(int x, int y) {
        boolean inside = isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight());

        if(inside) {
            Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
        }

        setListening(inside);

        return inside;
    }
}
