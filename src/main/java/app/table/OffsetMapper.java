package app.table;

/**
 * Maps an offset to the position it has from a fixed point.
 */
public class OffsetMapper {
    private final double x;
    private final double y;

    public OffsetMapper(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double mapX(double dx) {
        return x + dx;
    }

    public double mapY(double dy) {
        return y + dy;
    }
}
