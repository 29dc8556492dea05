/*
 * Joins two nodes of a graph into an edge that owns its settings and a mutable bend list. getBends
 * returns the list itself, so a caller that changes it changes the edge.
 */
package app.table;

import java.awt.geom.Point2D;

/**
 * An edge between two nodes of a graph, with its bends and routing settings.
 */
public class RoutedEdge {
    private final RouteGraph graph;
    private final RouteNode source;
    /**
     * Package-visible with no getter, so RouterContext reads it directly to place the target end.
     */
    final RouteNode target;
    private final RouteSettings settings = new RouteSettings();
    private final BendList bends = new BendList();

    public RoutedEdge(RouteGraph graph, RouteNode source, RouteNode target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public RouteGraph getGraph() {
        return graph;
    }

    public RouteNode getSourceNode() {
        return source;
    }

    public RouteSettings getSettings() {
        return settings;
    }

    public BendList getBends() {
        return bends;
    }

    /**
     * Appends, so bends stay in the order they were added, from source to target.
     */
    public void addBend(double x, double y) {
        bends.add(new Point2D.Double(x, y));
    }
}
