/*
 * Int parameter type bounded by a min and a max. Two instances are equal exactly when both bounds
 * match, and the hash combines both bounds.
 */
package app.schema;

import app.dispatch.ListHash;

public final class IntRangeType extends ParamType {
    public final int min;
    public final int max;

    public IntRangeType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise both bounds must match on another
        // IntRangeType.
        if (this != other) {
            if (other instanceof IntRangeType) {
                IntRangeType intRangeType = (IntRangeType) other;
                if (this.min == intRangeType.min && this.max == intRangeType.max) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, min 1 and max 10 give 1*31 + 10 = 41. Swapping the bounds gives 10*31 + 1 =
        // 311, so order matters.
        return (this.min * 31) + this.max;
    }

    @Override
    public final String toString() {
        return ListHash.O(this.min, "Int(min=", ", max=", ")", this.max);
    }
}
