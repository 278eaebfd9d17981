/*
 * Immutable closed range of floats whose bounds are boxed for the generic range interfaces.
 * Equality and hashing treat every empty range alike.
 */
package app.range;

public final class FloatRange implements ClosedComparableRange {
   public final float start;
   public final float endInclusive;

   public FloatRange(float start, float endInclusive) {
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
      if (other instanceof FloatRange) {
         // Empty ranges are equal whatever their bounds; for example, 3f..1f equals 9f..0f.
         if (this.isEmpty() && ((FloatRange)other).isEmpty()) {
            return true;
         } else {
            FloatRange otherRange = (FloatRange)other;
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
         result = -1;
      } else {
         // Multiplies the raw bits of the start by 31 and adds those of the end, letting int
         // overflow wrap.
         result = Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endInclusive);
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      // The negated comparison also counts a NaN bound as empty.
      if (!(this.start <= this.endInclusive)) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final boolean lessThanOrEqual(Comparable first, Comparable second) {
      return ((Number)first).floatValue() <= ((Number)second).floatValue();
   }
}
