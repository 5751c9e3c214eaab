package unnamed;

/**
 * Tooltip text plus the screen position it is drawn at.
 */
public class Popup {
    private int x;
    private int y;
    private String text;

    public Popup(String text, int x, int y) {
        setText(text);
        setX(x);
        setY(y);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
