package app.table;

/**
 * Delegate type of a realizer configuration.
 */
public interface Z {
}
