/*
 * Builds the drawn path of an edge, first seeding one bend above the source node when the edge's
 * settings are enabled and it has no bends.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class OrthogonalPathCalculator implements PathCalculator {
    public byte calculatePath(RoutedEdge edge, BendList bends, GeneralPath path, Point2D source, Point2D target) {
        boolean singleBend = false;
        if (edge.getSettings().isEnabled()) {
            if (bends.isEmpty()) {
                // place a bend above the source node
                RouteNode node = edge.getSourceNode();
                edge.addBend(edge.getGraph().getX(node), edge.getGraph().getY(node) - 10.0D - node.getSpacing());
            }

            singleBend = bends.size() == 1;
        }

        // Only enabled settings with exactly one bend take the single-bend builder; every other
        // case uses the general one.
        return (byte)(singleBend ? PathBuilder.buildSingleBendPath(edge, path, source, target) : PathBuilder.buildPath(edge, path, source, target));
    }
}
