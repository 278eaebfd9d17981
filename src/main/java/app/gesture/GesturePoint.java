/*
 * Immutable 2D point with value equality, used as the element type of gesture strokes and
 * templates.
 */
package app.gesture;

public final class GesturePoint {
   public final float x;
   public final float y;

   public GesturePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    * bit patterns that hashCode uses.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GesturePoint)) {
         return false;
      } else {
         GesturePoint that = (GesturePoint)other;
         if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, that.y) == 0;
         }
      }
   }

   public int hashCode() {
      return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("GesturePoint(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(')');
      return builder.toString();
   }
}
