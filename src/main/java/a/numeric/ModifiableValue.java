/*
 * Declares a double value that can be set, added to, adjusted and read.
 */
package a.numeric;

public interface ModifiableValue {
    void setValue(double value);

    void addValue(double value);

    void adjust(double value);

    double getValue();
}
