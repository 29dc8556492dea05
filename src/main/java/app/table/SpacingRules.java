package app.table;

/**
 * Component type of a route profile.
 */
public interface SpacingRules {
}
