package app.table;

/**
 * Holds the current offset mode and creates previews that follow it.
 */
public class OffsetHandler {
    private OffsetMode mode;

    public void setMode(OffsetMode mode) {
        this.mode = mode;
    }

    static OffsetMode getMode(OffsetHandler handler) {
        return handler.mode;
    }

    public CanvasDrawable createPreview(double dx, double dy) {
        return new OffsetLinePainter(this, dx, dy);
    }
}
