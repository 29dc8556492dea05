package app.table;

/**
 * Component of a route profile that is applied to a context when the profile is attached to it.
 */
public interface BendLimits {
    void apply(RouterContext ctx);
}
