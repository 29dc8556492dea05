/*
 * Marker object whose toString always returns a fixed label.
 */
package app.table;

final class SloppyRectFlag {
    public String toString() {
        return "sloppy rect painting off";
    }

}
