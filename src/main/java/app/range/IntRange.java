/*
 * Closed range of ints built on IntProgression, offering membership, emptiness, and equality and
 * hashing that treat every empty range alike.
 */
package app.range;

public final class IntRange extends IntProgression implements ClosedRange {
    /**
     * Bounds 1 and 0 put first above last, so this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public Integer getStart() {
        return Integer.valueOf(this.first);
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    public final boolean contains(int value) {
        // Checks only the bounds and ignores step.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        if(this.first > this.last) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof IntRange) {
            // Empty ranges are equal whatever their bounds, which matches the fixed -1 hash below.
            if(this.isEmpty() && ((IntRange)other).isEmpty()) {
                return true;
            }

            IntProgression otherRange = (IntRange)other;
            // Step is not compared, so ranges that differ only in step are equal.
            return this.first == otherRange.first && this.last == otherRange.last;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        if(this.isEmpty()) {
            result = -1;
        } else {
            result = this.first * 31 + this.last;
        }

        return result;
    }
}
