/*
 * Iterates lazily over the owner's items, passing each through the subclass's map and handing out
 * only non-null results. hasNext and next share the found and nextValue state, so hasNext can be
 * called any number of times without consuming a value, and next works without a prior hasNext
 * call.
 */
package app.table;

import java.util.Iterator;
import java.util.NoSuchElementException;

import a.model.ModelItem;

/**
 * Iterator that maps each item of its owner to some value using the
 * mapping defined by the subclass.
 * The iterator skips all null values.
 */
abstract class FilteringIterator implements Iterator {
    /**
     * True while nextValue holds a mapped value that next has not yet returned; advance does
     * nothing more until it is cleared.
     */
    private boolean found;
    private Object nextValue;
    private final Iterator source;
    private final ItemContainer owner;

    FilteringIterator(ItemContainer owner) {
        this.owner = owner;
        this.source = ItemContainer.getItems(this.owner).iterator();
    }

    public boolean hasNext() {
        if (!found) {
            advance();
        }
        return found;
    }

    public Object next() {
        if (!found) {
            advance();
        }
        if (found) {
            // Clearing the flag makes the following hasNext or next pull a new item from the
            // source.
            found = false;
            return nextValue;
        } else {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null result means the item is skipped.
     */
    abstract Object map(ModelItem next);

    private void advance() {
        while (source.hasNext() && !found) {
            // Every item from the owner is cast to ModelItem; any other element type throws
            // ClassCastException here.
            final Object next = map((ModelItem) source.next());
            if (next == null) {
                continue;
            }
            nextValue = next;
            this.found = true;
        }
    }
}
