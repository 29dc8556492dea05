package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something painted on the canvas, with the bounds of what it paints.
 */
public interface CanvasDrawable {
    void paint(Graphics2D ctx);

    Rectangle getBounds();
}
