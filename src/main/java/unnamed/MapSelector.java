package unnamed;

import java.util.HashMap;

/**
 * A 94px row showing a name. While hovered, it also shows one 11x11 box per option, placed from
 * the right edge at 13px steps.
 */
public class MapSelector extends TooltipComponent {
    private HashMap options = new HashMap();
    private String name;
    private boolean hovered;
    private int selectedKey;

    public MapSelector(Window window, HashMap options, String name, int x, int y) {
        setParentScreen(window);
        setOptions(options);
        setName(name);
        setX(x);
        setY(y);
        setWidth(94);
        setHeight(15);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHovered() {
        return hovered;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    public int getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(int selectedKey) {
        this.selectedKey = selectedKey;
    }

    public HashMap getOptions() {
        return options;
    }

    public void setOptions(HashMap options) {
        this.options = options;
    }

    @Override
    public void draw() {
        // This row is drawn at its own x and y, with no offset from the parent window.
        drawColoredRect(getWidth(), getHeight(), getX(), getY(), isHovered() ? ChatTheme.Primary.getColor().blend(0x60000000) : 0x60000000);

        // With 3 options, the name is clipped to 94 - 39 - 3 = 52px while hovered.
        String name = getName();

        // make room for the option boxes while hovered
        while(getStringWidth(name) > getWidth() - (getOptions().size() * 13) - 3 && isHovered()) {
            name = name.substring(0, name.length() - 1);
        }

        drawString(name, getX() + 2, getY() + 4);

        if(isHovered()) {
            for (int i = 0; i < getOptions().size(); i++) {
                // Box i sits at width minus 13*(i+1): the first at 81, the second at 68.
                drawColoredRect(11, 11, getX() + getWidth() - (13 * (i + 1)), getY() + 2, 0xAA000000);
                drawColoredRect(9, 9, getX() + getWidth() - (13 * (i + 1)) + 1, getY() + 3, 0xAA000000);
            }
        }
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        for(int i = 0; i < getOptions().size(); i++) {
            if(isInside(x, y, getX() + getWidth() - (13 * (i + 1)), getY() + 2, 11, 11)) {
                Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
                // Keys must be Integers. Box i maps to the i-th key in HashMap iteration order,
                // which need not match insertion order.
                setSelectedKey((Integer) getOptions().keySet().toArray()[i]);
                return true;
            }
        }

        return false;
    }

    @Override
    public void drawTooltip(int x, int y) {
        // Hover is refreshed here, so draw uses the state from the last tooltip pass.
        setHovered(isInside(x, y, getX(), getY(), getWidth(), getHeight()));

        for(int i = 0; i < getOptions().size(); i++) {
            if(isInside(x, y, getX() + getWidth() - (13 * (i + 1)), getY() + 2, 11, 11)) {
                // Option values must be Strings. The popup appears 10px above the pointer.
                getParentScreen().setTooltip(new Popup((String) getOptions().get(getOptions().keySet().toArray()[i]), x, y - 10));
                return;
            }
        }

        setToolTipText(null);
    }
}
