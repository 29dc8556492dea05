package app.table;

import a.numeric.ModifiableValue;

/**
 * The value of the scalar is not modifiable.
 */
final class Scalar implements ModifiableValue, ValueSource {
    /**
     * These constants can be shared, because no method changes the value.
     */
    public static final Scalar ZERO = new Scalar(0d);
    public static final Scalar ONE = new Scalar(1d);

    private final double value;

    public Scalar(double value) {
        this.value = value;
    }

    /**
     * Calls are ignored, so getValue always returns the value given to the constructor.
     */
    public void setValue(double value) {
        // empty implementation, not modifiable
    }

    public void addValue(double value) {
        // empty implementation, not modifiable
    }

    public void adjust(double value) {
        // empty implementation, not modifiable
    }

    /**
     * Retrieves the current value.
     */
    public double getValue() {
        return value;
    }

    /**
     * Returns the current value.
     */
    public double doubleValue() {
        return value;
    }
}
