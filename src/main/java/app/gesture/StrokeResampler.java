/*
 * Resamples strokes to a fixed 48 points by interpolating between neighbouring input points, and
 * builds sine-wave demo strokes of the same length.
 */
package app.gesture;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashCombiner;

import kotlin.ranges.RangesKt;

public final class StrokeResampler {
   public static final StrokeResampler instance = new StrokeResampler();

   // Linearly resamples a stroke to 48 points; strokes with fewer than 2 points are returned as is.
   public static List resample(StrokeResampler resampler, List points) {
      if (points.size() < 2) {
         return points;
      }

      ArrayList resampled = new ArrayList(48);
      // step is 47 / (n - 1), so position i / step equals i * (n - 1) / 47 and runs from 0 up to
      // the last input index.
      float step = (float)47 / (points.size() - 1);

      for(int i = 0; i < 48; ++i) {
         float position = i / step;
         // Clamping to n - 2 keeps index + 1 valid. For 3 points, i = 47 gives position 2, index 1
         // and t = 1, which lands on the last point.
         int index = RangesKt.coerceIn((int)position, 0, points.size() - 2);
         float t = position - index;
         GesturePoint from = (GesturePoint)points.get(index);
         GesturePoint to = (GesturePoint)points.get(index + 1);
         float fromX = from.x;
         float x = HashCombiner.lerp(to.x, fromX, t, fromX);
         float fromY = from.y;
         float y = HashCombiner.lerp(to.y, fromY, t, fromY);
         resampled.add(new GesturePoint(x, y));
      }

      return resampled;
   }

   /**
    * x runs from 10 to 90 and y swings 22 units around 50, completing phase full sine periods;
    * phase 0 gives a flat line at y = 50.
    */
   public static ArrayList demoStroke(int phase) {
      ArrayList points = new ArrayList(48);

      for(int i = 0; i < 48; ++i) {
         float progress = (float)i / 47.0F;
         GesturePoint point = new GesturePoint(80.0F * progress + 10.0F, (float)Math.sin((float)phase * 2.0F * 3.1415927F * progress) * 22.0F + 50.0F);
         points.add(point);
      }

      return points;
   }
}
