/*
 * Value type of three int colours whose equals, hashCode and toString all read topColor,
 * bottomColor and glowColor in that order.
 */
package app.voice.ui;

public final class TileColor {
   public final int topColor;
   public final int bottomColor;
   public final int glowColor;

   public TileColor(int topColor, int bottomColor, int glowColor) {
      this.topColor = topColor;
      this.bottomColor = bottomColor;
      this.glowColor = glowColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TileColor)) {
         return false;
      } else {
         TileColor tileColor = (TileColor)other;
         if (this.topColor != tileColor.topColor) {
            return false;
         } else if (this.bottomColor != tileColor.bottomColor) {
            return false;
         } else {
            return this.glowColor == tileColor.glowColor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields fold with multiplier 31: top 1, bottom 2 and glow 3 give (1 * 31 + 2) * 31 + 3 =
      // 1026; large values wrap on overflow.
      return (this.topColor * 31 + this.bottomColor) * 31 + this.glowColor;
   }

   @Override
   public final String toString() {
      // Passes topColor, bottomColor and the label fragments to twoIntBuilder, then glowColor and
      // ")" to appendIntAndText; a new field must be added here and in equals and hashCode.
      return app.voice2.CommonHelpers.appendIntAndText(app.text.StringFormatter.twoIntBuilder(this.topColor, "TileColor(topColor=", ", bottomColor=", ", glowColor=", this.bottomColor), this.glowColor, ")");
   }
}
