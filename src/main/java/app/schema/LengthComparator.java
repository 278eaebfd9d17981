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
        // Variant 0 expects plain Strings. Every other variant expects Pair values whose first
        // is a String, or the cast fails.
        switch (this.variant) {
            case 0:
                // right is passed before left, which reverses the ascending order of the length
                // comparison.
                return kotlin.comparisons.ComparisonsKt.compareValues(((String) right).length(), ((String) left).length());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((String) ((kotlin.Pair) right).getFirst()).length(), ((String) ((kotlin.Pair) left).getFirst()).length());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((String) ((kotlin.Pair) right).getFirst()).length(), ((String) ((kotlin.Pair) left).getFirst()).length());
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((String) ((kotlin.Pair) right).getFirst()).length(), ((String) ((kotlin.Pair) left).getFirst()).length());
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((String) ((kotlin.Pair) right).getFirst()).length(), ((String) ((kotlin.Pair) left).getFirst()).length());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((String) ((kotlin.Pair) right).getFirst()).length(), ((String) ((kotlin.Pair) left).getFirst()).length());
        }
    }
}
