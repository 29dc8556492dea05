package app.table;

/**
 * The pair of mappers that place the source and the target end of an offset preview.
 */
public class OffsetMode {
    private final OffsetMapper source;
    private final OffsetMapper target;

    public OffsetMode(OffsetMapper source, OffsetMapper target) {
        this.source = source;
        this.target = target;
    }

    static OffsetMapper getSourceMapper(OffsetMode mode) {
        return mode.source;
    }

    static OffsetMapper getTargetMapper(OffsetMode mode) {
        return mode.target;
    }
}
