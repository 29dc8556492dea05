package a.model;

/**
 * An item of a model, with a value that may be null.
 */
public class ModelItem {
    private final Object value;

    public ModelItem(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
