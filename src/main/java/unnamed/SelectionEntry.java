package unnamed;

import java.util.List;

/**
 * A named list entry with a selected flag. Its items start as the empty list from ListBase.
 */
public class SelectionEntry extends ListBase {
    private boolean selected;

    public SelectionEntry(String name, List items) {
        this(name);
        setItems(items);
    }

    public SelectionEntry(String name) {
        setName(name);
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
