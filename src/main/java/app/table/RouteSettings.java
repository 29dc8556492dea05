/*
 * Holds the enabled flag of an edge's routing, which stays false until it is set.
 */
package app.table;

public class RouteSettings {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
