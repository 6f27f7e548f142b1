/*
 * Named, ordered group of menu items that MenuAdapter lists; starts empty and grows through
 * addItem.
 */
package ti84.menu.model;

import java.util.ArrayList;

public class MenuSection {
    private String name;

    private ArrayList items;

    public MenuSection(String name) {
        this.name = name;
        items = new ArrayList();
    }

    /**
     * Returns the live list, so callers see later additions.
     */
    public ArrayList getItems() {
        return items;
    }

    public void addItem(final MenuItem2 item) {
        items.add(item);
    }

    public String getName() {
        return name;
    }
}
