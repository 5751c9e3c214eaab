package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * A named top-level entry of a TabGui. Its parent must be a TabGui, or the cast in drawTab throws.
 */
public class Tab extends TooltipComponent {
    private List items = new LinkedList();
    private String name;
    private boolean selected;

    public Tab(Window window, String name) {
        setParentScreen(window);
        setName(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List getItems() {
        return items;
    }

    public void drawTab(int x, int y) {
        // A selected tab is drawn in the primary colour with a '>' prefix.
        drawString((getSelected() ? ChatTheme.Primary.getColor().getString() + ">" : ChatTheme.Secondary.getColor().getString()) + getName(), x + 2, y + 2);
        // The arrow is right-aligned. It shows "<<" only when this tab is selected and the gui is
        // expanded.
        drawString((getSelected() ? ChatTheme.Primary.getColor().getString() : ChatTheme.Secondary.getColor().getString()) + ((((TabGui)getParentScreen()).isExpanded() && getSelected()) ? "<<" : ">>"), x + getParentScreen().getWidth() - (getStringWidth(">>")) - 4, y + 2);
    }
}
