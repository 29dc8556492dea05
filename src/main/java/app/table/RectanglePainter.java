/*
 * Paints a fixed rectangle by handing both painting and bounds to the owning RectangleTool. Both
 * therefore always use the same rectangle.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Paints the given rectangle through its owner.
 */
class RectanglePainter implements CanvasDrawable {
    /**
     * The reference is kept as passed in. Changes the caller later makes to it appear at the next
     * paint.
     */
    private final Rectangle2D rect;
    private final RectangleTool owner;

    RectanglePainter(RectangleTool owner, Rectangle2D rect) {
        this.owner = owner;
        this.rect = rect;
    }

    public void paint(Graphics2D ctx) {
        this.owner.paintRectangle(ctx, this.rect);
    }

    public Rectangle getBounds() {
        return this.owner.getPaintBounds(this.rect);
    }

}
