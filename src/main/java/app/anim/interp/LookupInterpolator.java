/*
 * Maps an input in 0..1 to an output from a sampled table: it finds the segment the input falls in
 * and passes that segment's two end values and the fraction within it to HashCombiner.lerp. Inputs
 * at or beyond either end return exactly 0 or 1.
 */
package app.anim.interp;

import android.view.animation.Interpolator;

import app.hash.HashCombiner;

public abstract class LookupInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public LookupInterpolator(float[] values) {
      this.values = values;
      this.step = 1.0F / (float)(values.length - 1);
   }

   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         // Clamping to length - 2 keeps index + 1 in range. For example, with 11 values and input
         // 0.37, index is 3, low is 0.3 and progress is about 0.7.
         int index = Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2);
         float low = (float)index * this.step;
         float progress = (input - low) / this.step;
         return HashCombiner.lerp(this.values[index + 1], this.values[index], progress, this.values[index]);
      }
   }
}
