// Stand-in: the runtime of the tool that hid the code's constants. It mixes numbers and decodes nothing.
package app.table;

public class ConstantTable2 {
    private final long mixed;

    private ConstantTable2(long mixed) {
        this.mixed = mixed;
    }

    public static ConstantTable2 create(long first, long second, Object context) {
        return new ConstantTable2(first * 31 + Long.rotateLeft(second, 17));
    }

    public static ConstantTable2 combine(long first, long second, Object context) {
        return new ConstantTable2(first ^ Long.rotateLeft(second, 29));
    }

    public long valueFor(long value) {
        return mixed ^ value;
    }

    public long advance(long value) {
        return mixed + value;
    }
}
