package app.table;

public class RouteNode {
    /**
     * Control flag read by RouteRegistry; nothing sets it.
     */
    static boolean checkMode;

    private final double spacing;

    public RouteNode(double spacing) {
        this.spacing = spacing;
    }

    public double getSpacing() {
        return spacing;
    }
}
