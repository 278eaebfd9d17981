/*
 * Value holder that pairs an id with a point list and two flags. GestureUtils.newTemplate builds
 * one from a normalized stroke with rotate set to true and ordered set to false.
 */
package app.gesture;

import java.util.ArrayList;

public final class GestureTemplate {
   public final String id;
   public final ArrayList points;
   public final boolean rotate;
   public final boolean ordered;

   /**
    * The points list is stored by reference, so later changes to that list alter equals, hashCode
    * and toString.
    */
   public GestureTemplate(String id, ArrayList points, boolean rotate, boolean ordered) {
      this.id = id;
      this.points = points;
      this.rotate = rotate;
      this.ordered = ordered;
   }

   /**
    * Equality compares the id first, then the point lists element by element through
    * GesturePoint.equals, then both flags.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GestureTemplate)) {
         return false;
      } else {
         GestureTemplate that = (GestureTemplate)other;
         if (!this.id.equals(that.id)) {
            return false;
         } else if (!this.points.equals(that.points)) {
            return false;
         } else if (this.rotate != that.rotate) {
            return false;
         } else {
            return this.ordered == that.ordered;
         }
      }
   }

   /**
    * Combines the fields in the same order as equals, using multiplier 31. The values 1231 and
    * 1237 are what Boolean.hashCode gives for true and false.
    */
   public int hashCode() {
      int idHash = this.id.hashCode();
      int hash = this.points.hashCode();
      int rotateHash;
      if (this.rotate) {
         rotateHash = 1231;
      } else {
         rotateHash = 1237;
      }

      hash = (idHash * 31 + hash) * 31 + rotateHash;
      int orderedHash;
      if (this.ordered) {
         orderedHash = 1231;
      } else {
         orderedHash = 1237;
      }

      return hash * 31 + orderedHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("GestureTemplate(id=");
      builder.append(this.id);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", rotate=");
      builder.append(this.rotate);
      builder.append(", ordered=");
      builder.append(this.ordered);
      builder.append(')');
      return builder.toString();
   }
}
