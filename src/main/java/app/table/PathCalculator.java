package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Component of a route profile that draws an edge's path from source to target into the given path.
 */
public interface PathCalculator {
    byte calculatePath(RoutedEdge edge, BendList bends, GeneralPath path, Point2D source, Point2D target);
}
