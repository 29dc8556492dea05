package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public class RectangleTool {
    public void paintRectangle(Graphics2D ctx, Rectangle2D rect) {
        ctx.draw(rect);
    }

    /**
     * The rectangle's integer bounds, grown by one on each side to cover the stroke.
     */
    public Rectangle getPaintBounds(Rectangle2D rect) {
        Rectangle bounds = rect.getBounds();
        bounds.grow(1, 1);
        return bounds;
    }

    public CanvasDrawable createDrawable(Rectangle2D rect) {
        return new RectanglePainter(this, rect);
    }
}
