/*
 * Supplies a value that is read as a double.
 */
package app.table;

public interface ValueSource {
    double doubleValue();
}
