/*
 * Immutable closed range of doubles whose bounds are boxed for the generic range interfaces.
 * Equality and hashing treat every empty range as the same value.
 */
package app.range;

public final class DoubleRange implements ClosedComparableRange {
   public final double start;
   public final double endInclusive;

   public DoubleRange(double start, double endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   @Override
   public final Comparable getStart() {
      return this.start;
   }

   @Override
   public final Comparable getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   public final String toString() {
      return this.start + ".." + this.endInclusive;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DoubleRange) {
         // Any two empty ranges are equal whatever their bounds; for example, 5.0..1.0 equals
         // 2.0..0.0.
         if (this.isEmpty() && ((DoubleRange)other).isEmpty()) {
            return true;
         } else {
            DoubleRange otherRange = (DoubleRange)other;
            // This path also runs when only one side is empty, and it then returns false, because
            // matching bounds would make both sides equally empty.
            return this.start == otherRange.start && this.endInclusive == otherRange.endInclusive;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result;
      if (this.isEmpty()) {
         // A fixed -1 for empty ranges keeps hashCode in step with equals, which ignores the
         // bounds of empty ranges.
         result = -1;
      } else {
         long bits = Double.doubleToLongBits(this.start);
         result = Long.hashCode(bits);
         bits = Double.doubleToLongBits(this.endInclusive);
         result = result * 31 + Long.hashCode(bits);
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      // Written as a negated comparison, so a NaN bound also makes the range empty.
      if (!(this.start <= this.endInclusive)) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final boolean lessThanOrEqual(Comparable first, Comparable second) {
      return ((Number)first).doubleValue() <= ((Number)second).doubleValue();
   }
}
