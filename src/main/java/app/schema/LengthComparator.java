package app.schema;

import java.util.Comparator;

public final class LengthComparator implements Comparator {
    // Selects which kind of value is compared by string length, longest first.
    public final int variant;

    public LengthComparator(int variant) {
        this.variant = variant;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Variant 0 expects plain Strings. Every other variant expects w5.i values whose field a
        // is a String, or the cast fails.
        switch (this.variant) {
            case 0:
                // right is passed before left, which reverses the ascending order of the length
                // comparison.
                return app.media.C_2.b(((String) right).length(), ((String) left).length());
            case 1:
                return app.media.C_2.b(((String) ((w5.i) right).a).length(), ((String) ((w5.i) left).a).length());
            case 2:
                return app.media.C_2.b(((String) ((w5.i) right).a).length(), ((String) ((w5.i) left).a).length());
            case 3:
                return app.media.C_2.b(((String) ((w5.i) right).a).length(), ((String) ((w5.i) left).a).length());
            case 4:
                return app.media.C_2.b(((String) ((w5.i) right).a).length(), ((String) ((w5.i) left).a).length());
            default:
                return app.media.C_2.b(((String) ((w5.i) right).a).length(), ((String) ((w5.i) left).a).length());
        }
    }
}
