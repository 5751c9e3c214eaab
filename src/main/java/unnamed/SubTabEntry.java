package unnamed;

import java.util.List;

/**
 * A named entry inside a Tab, with its own items and selected flag.
 */
public class SubTabEntry extends ListBase {
    private Tab tab;
    private boolean selected;

    public SubTabEntry(Tab tab, String name, List items) {
        this(tab, name);
        setItems(items);
    }

    public SubTabEntry(Tab tab, String name) {
        setTab(tab);
        setName(name);
    }

    public Tab getTab() {
        return tab;
    }

    public void setTab(Tab tab) {
        this.tab = tab;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void drawEntry(int x, int y) {
        // A selected entry is drawn in the primary colour with a '>' prefix, placed exactly at x
        // and y.
        drawString((getSelected() ? ChatTheme.Primary.getColor().getString() + ">" : ChatTheme.Secondary.getColor().getString()) + getName(), x, y);
    }
}
