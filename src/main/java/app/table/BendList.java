package app.table;

import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * The bends of an edge, in order from source to target.
 */
public class BendList extends ArrayList<Point2D> {
}
