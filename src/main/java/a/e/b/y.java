package a.e.b;

/**
 * Delegate type of a realizer configuration.
 */
public interface y {
}
