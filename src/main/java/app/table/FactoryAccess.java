package app.table;

/**
 * Marker type of the RealizerConfigs constructor that only its owner calls.
 */
final class FactoryAccess {
}
