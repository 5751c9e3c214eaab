package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * Shared base for entries with a name and an item list. The list starts empty.
 */
public class ListBase extends TooltipComponent {
    private List items = new LinkedList();
    private String name;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
