/*
 * Immutable description of one stroke: its start and end coordinates, its first movement, whether
 * and where it crosses, and whether it is closed. DigitClassifier.classify reads the start, end,
 * first-movement and closed fields. Here, crosses and crossY take part only in equals, hashCode
 * and toString. Those three methods each cover all nine fields in constructor order.
 */
package app.gesture;

import app.dispatch.ListHash;

import app.voice2.CommonHelpers;

import util.BuilderUtils;

public final class StrokeFeatures {
   public final float startX;
   public final float startY;
   public final float endX;
   public final float endY;
   public final float firstDx;
   public final float firstDy;
   public final boolean crosses;
   public final float crossY;
   public final boolean closed;

   /**
    * Values are stored as given, with no range or NaN check.
    */
   public StrokeFeatures(float startX, float startY, float endX, float endY, float firstDx, float firstDy, boolean crosses, float crossY, boolean closed) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.firstDx = firstDx;
      this.firstDy = firstDy;
      this.crosses = crosses;
      this.crossY = crossY;
      this.closed = closed;
   }

   /**
    * Floats are compared with Float.compare, so NaN fields compare equal and 0.0 differs from
    * -0.0.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StrokeFeatures)) {
         return false;
      } else {
         StrokeFeatures that = (StrokeFeatures)other;
         if (Float.compare(this.startX, that.startX) != 0) {
            return false;
         } else if (Float.compare(this.startY, that.startY) != 0) {
            return false;
         } else if (Float.compare(this.endX, that.endX) != 0) {
            return false;
         } else if (Float.compare(this.endY, that.endY) != 0) {
            return false;
         } else if (Float.compare(this.firstDx, that.firstDx) != 0) {
            return false;
         } else if (Float.compare(this.firstDy, that.firstDy) != 0) {
            return false;
         } else if (this.crosses != that.crosses) {
            return false;
         } else if (Float.compare(this.crossY, that.crossY) != 0) {
            return false;
         } else {
            return this.closed == that.closed;
         }
      }
   }

   /**
    * The hash starts from the raw bits of startX. Each following float is folded in through
    * BuilderUtils.mixFloat, which receives the value, the running hash and 31.
    */
   public int hashCode() {
      int hash = Float.floatToIntBits(this.startX);
      hash = BuilderUtils.mixFloat(this.startY, hash * 31, 31);
      hash = BuilderUtils.mixFloat(this.endX, hash, 31);
      hash = BuilderUtils.mixFloat(this.endY, hash, 31);
      hash = BuilderUtils.mixFloat(this.firstDx, hash, 31);
      hash = BuilderUtils.mixFloat(this.firstDy, hash, 31);
      int flagHash;
      // 1231 and 1237 match Boolean.hashCode for true and false. The crosses value is added before
      // the running hash is multiplied by 31 and crossY is mixed in, and closed is added last.
      if (this.crosses) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      int result = BuilderUtils.mixFloat(this.crossY, (hash + flagHash) * 31, 31);
      if (this.closed) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      return result + flagHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("StrokeFeatures(startX=");
      builder.append(this.startX);
      builder.append(", startY=");
      builder.append(this.startY);
      builder.append(", endX=");
      // The endX and endY pair, followed by the firstDx and firstDy pair, are appended through
      // ListHash.appendFloatPair, which takes each value together with the label text that follows
      // it.
      ListHash.appendFloatPair(builder, this.endX, ", endY=", this.endY, ", firstDx=");
      ListHash.appendFloatPair(builder, this.firstDx, ", firstDy=", this.firstDy, ", crosses=");
      builder.append(this.crosses);
      builder.append(", crossY=");
      builder.append(this.crossY);
      builder.append(", closed=");
      // CommonHelpers.appendBooleanAndText receives the builder, the closed flag and the closing
      // parenthesis, and its return value is the finished string.
      return CommonHelpers.appendBooleanAndText(builder, this.closed, ")");
   }
}
