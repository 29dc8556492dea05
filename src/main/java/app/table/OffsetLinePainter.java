/*
 * Draws a preview line for one offset (dx, dy): the offset is mapped once by the owner's current
 * mode's source mapper and once by its target mapper, and the line joins the two points. The mode
 * is read from the owner on every call, so paint and getBounds follow mode changes without a new
 * painter.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws a line between the source and target positions shifted by the
 * given offset.
 */
class OffsetLinePainter implements CanvasDrawable {
    private final double dy;
    private final double dx;
    private final OffsetHandler owner;

    OffsetLinePainter(OffsetHandler owner, double dx, double dy) {
        this.owner = owner;
        this.dx = dx;
        this.dy = dy;
    }

    public void paint(Graphics2D ctx) {
        final double sx = OffsetMode.getTargetMapper(OffsetHandler.getMode(this.owner)).mapX(dx);
        final double sy = OffsetMode.getTargetMapper(OffsetHandler.getMode(this.owner)).mapY(dy);
        // After drawing, the stroke is left at Strokes.DEFAULT, whatever the context had before.
        ctx.setStroke(Strokes.PREVIEW);
        ctx.draw(new Line2D.Double(
                OffsetMode.getSourceMapper(OffsetHandler.getMode(this.owner)).mapX(dx),
                OffsetMode.getSourceMapper(OffsetHandler.getMode(this.owner)).mapY(dy),
                sx,
                sy));
        ctx.setStroke(Strokes.DEFAULT);
    }

    public Rectangle getBounds() {
        final double sx = OffsetMode.getTargetMapper(OffsetHandler.getMode(this.owner)).mapX(dx);
        final double sy = OffsetMode.getTargetMapper(OffsetHandler.getMode(this.owner)).mapY(dy);
        // A zero-size rectangle at the target point grows to cover the source point once it is
        // added, so both endpoints lie inside it.
        final Rectangle2D.Double r = new Rectangle2D.Double(sx, sy, 0, 0);
        r.add(OffsetMode.getSourceMapper(OffsetHandler.getMode(this.owner)).mapX(dx),
                OffsetMode.getSourceMapper(OffsetHandler.getMode(this.owner)).mapY(dy));
        final Rectangle bounds = r.getBounds();
        // Example: source (10, 20) and target (30, 5) give bounds x 10, y 5, width 20, height 15,
        // which grow to x 5, y 0, width 30, height 25.
        bounds.grow(5, 5);
        return bounds;
    }

}
