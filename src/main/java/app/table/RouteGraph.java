/*
 * Maps each node to a position point, keyed by node identity because RouteNode does not override
 * equals.
 */
package app.table;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the position of each node.
 */
public class RouteGraph {
    private final Map positions = new HashMap();

    public void setPosition(RouteNode node, double x, double y) {
        positions.put(node, new Point2D.Double(x, y));
    }

    public double getX(RouteNode node) {
        // Reading a node that was never given a position throws NullPointerException.
        return ((Point2D) positions.get(node)).getX();
    }

    public double getY(RouteNode node) {
        return ((Point2D) positions.get(node)).getY();
    }
}
