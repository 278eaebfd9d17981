/*
 * Num parameter type whose bounds are fixed at 5.0 and 80.0 rather than stored. Every instance is
 * equal to every other and shares one hash.
 */
package app.schema;

public final class NumRangeType extends ParamType {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NumRangeType) {
                // Both comparisons are between the same literals and are always true, so any
                // NumRangeType equals any other.
                return Double.compare(5.0d, 5.0d) == 0 && Double.compare(80.0d, 80.0d) == 0;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each double is folded the way Double.hashCode does, by XOR-ing its high and low 32 bits.
        // The first result is then multiplied by 31 and the second is added.
        long doubleToLongBits = Double.doubleToLongBits(5.0d);
        int i = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        long doubleToLongBits2 = Double.doubleToLongBits(80.0d);
        return (i * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Num(min=5.0, max=80.0)";
    }
}
