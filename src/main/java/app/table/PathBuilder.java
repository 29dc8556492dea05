package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Draws an edge's path; each method returns the number of segments drawn.
 */
final class PathBuilder {
    /**
     * Source, each bend of the edge in order, then target.
     */
    static int buildPath(RoutedEdge edge, GeneralPath path, Point2D source, Point2D target) {
        path.reset();
        path.moveTo(source.getX(), source.getY());
        for (Point2D bend : edge.getBends()) {
            path.lineTo(bend.getX(), bend.getY());
        }
        path.lineTo(target.getX(), target.getY());
        return edge.getBends().size() + 1;
    }

    /**
     * Source, the edge's one bend, then horizontally and vertically to the target.
     */
    static int buildSingleBendPath(RoutedEdge edge, GeneralPath path, Point2D source, Point2D target) {
        Point2D bend = edge.getBends().get(0);
        path.reset();
        path.moveTo(source.getX(), source.getY());
        path.lineTo(bend.getX(), bend.getY());
        path.lineTo(target.getX(), bend.getY());
        path.lineTo(target.getX(), target.getY());
        return 3;
    }
}
