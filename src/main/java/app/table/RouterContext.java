package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * An edge routed by a route profile of the shared registry. A new context starts with the
 * registry's default profile.
 */
public class RouterContext extends RoutedEdge {
    private static final RouteRegistry registry = new RouteRegistry();

    private RouteProfile profile = registry.getDefaultConfig();
    private final GeneralPath path = new GeneralPath();

    public RouterContext(RouteGraph graph, RouteNode source, RouteNode target) {
        super(graph, source, target);
    }

    public static RouteRegistry getRegistry() {
        return registry;
    }

    static RouteProfile getProfile(RouterContext ctx) {
        return ctx.profile;
    }

    static void setProfile(RouterContext ctx, RouteProfile profile) {
        ctx.profile = profile;
    }

    public GeneralPath getPath() {
        return path;
    }

    /**
     * Recomputes the path through the profile's path calculator, from the source node's position
     * to the target node's.
     */
    void onProfileChanged() {
        RouteGraph graph = getGraph();
        Point2D source = new Point2D.Double(graph.getX(getSourceNode()), graph.getY(getSourceNode()));
        Point2D target = new Point2D.Double(graph.getX(this.target), graph.getY(this.target));
        profile.pathCalculator.calculatePath(this, getBends(), path, source, target);
    }
}
