package app.table;

/**
 * Delegate type of a realizer configuration that sets up a realizer when the configuration is
 * applied to it.
 */
public interface RealizerInitializer {
    void initialize(ConfigurableRealizer realizer);
}
