package app.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import a.model.ModelItem;

/**
 * Keeps model items in the order added.
 */
public class ItemContainer {
    private final List items = new ArrayList();

    public void add(ModelItem item) {
        items.add(item);
    }

    static List getItems(ItemContainer container) {
        return container.items;
    }

    /**
     * Iterates the values of the items, skipping items without one.
     */
    public Iterator values() {
        return new FilteringIterator(this) {
            Object map(ModelItem next) {
                return next.getValue();
            }
        };
    }
}
