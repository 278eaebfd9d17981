/*
 * Turns raw touch strokes into comparable point sets and scores how far apart two such sets are.
 * normalizePoints resamples a stroke to 32 points, optionally rotates it about its centroid,
 * scales it into a 250-unit box and recentres it on the origin. newTemplate wraps that result with
 * the rotation step turned on. averageMatchDistance pairs the points of two lists greedily and
 * averages the pair distances, using pointDistance and centroid as shared helpers.
 */
package app.gesture;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashCombiner;

import kotlin.collections.CollectionsKt;

public final class GestureUtils {
   /**
    * Always normalizes with rotation on and independent axis scaling, and records rotate=true and
    * ordered=false on the template.
    */
   public static final GestureTemplate newTemplate(String id, List raw) {
      ArrayList points = normalizePoints(raw, true, false);
      return new GestureTemplate(id, points, true, false);
   }

   /**
    * An empty list is divided by 1 instead of 0, so it yields (0, 0) rather than NaN.
    */
   public static final GesturePoint centroid(List pts) {
      float x = 0.0F;
      float y = 0.0F;

      for(GesturePoint point : (List<GesturePoint>)pts) {
         x += point.x;
         y += point.y;
      }

      int size = pts.size();
      int count = size < 1 ? 1 : size;
      return new GesturePoint(x / (float)count, y / (float)count);
   }

   /**
    * Lower results mean closer lists. Only the first min(size) points of each list take part, and
    * an empty side gives Float.MAX_VALUE. Each point of a, in turn, claims the nearest unclaimed
    * point of b; this greedy pairing can differ from the best overall pairing. Example: a =
    * [(0,0), (10,0)] and b = [(10,0), (0,0)] pair index 0 with 1 and index 1 with 0, averaging 0.
    */
   public static final float averageMatchDistance(ArrayList a, ArrayList b) {
      int n = Math.min(a.size(), b.size());
      if (n == 0) {
         return Float.MAX_VALUE;
      } else {
         boolean[] used = new boolean[n];
         float total = 0.0F;

         for(int i = 0; i < n; ++i) {
            int bestJ = 0;
            float bestDistance = Float.MAX_VALUE;

            for(int j = 0; j < n; ++j) {
               if (!used[j]) {
                  float d = pointDistance((GesturePoint)a.get(i), (GesturePoint)b.get(j));
                  if (d < bestDistance) {
                     bestJ = j;
                     bestDistance = d;
                  }
               }
            }

            // Iteration i still has n - i unclaimed candidates, so a match is always found before
            // bestJ is marked as used.
            used[bestJ] = true;
            total += bestDistance;
         }

         return total / n;
      }
   }

   public static final float pointDistance(GesturePoint a, GesturePoint b) {
      return (float)Math.hypot(a.x - b.x, a.y - b.y);
   }

   public static final ArrayList normalizePoints(List raw, boolean isCircular, boolean keepAspectRatio) {
      // Resample the stroke into 32 evenly spaced points.
      resampling: {
         // Strokes with fewer than two points skip resampling and keep their own size.
         if (raw.size() >= 2) {
            int count = raw.size();
            int next = 1;
            float length = 0.0F;

            for(int n = 1; n < count; ++n) {
               length += pointDistance((GesturePoint)raw.get(n - 1), (GesturePoint)raw.get(n));
            }

            // There are 31 gaps between 32 points, so a stroke 62 units long gets a point every 2
            // units.
            float interval = length / 31;
            if (!(interval <= 0.0F)) {
               ArrayList resampled = new ArrayList(32);
               resampled.add(CollectionsKt.first(raw));
               GesturePoint previous = (GesturePoint)CollectionsKt.first(raw);

               step:
               while(true) {
                  // acc is the distance walked since the last emitted point. It resets after each
                  // emission because continue step re-enters the outer loop.
                  float acc = 0.0F;

                  while(next < raw.size() && resampled.size() < 32) {
                     GesturePoint current = (GesturePoint)raw.get(next);
                     float distance = pointDistance(previous, current);
                     float reached = acc + distance;
                     // When this segment reaches the next interval, t = (interval - acc) /
                     // distance is the fraction of the segment still needed. The new point becomes
                     // previous, so the rest of the same segment is measured from it, and next is
                     // not advanced.
                     if (reached >= interval) {
                        float t = (interval - acc) / distance;
                        float previousX = previous.x;
                        float x = HashCombiner.lerp(current.x, previousX, t, previousX);
                        float previousY = previous.y;
                        float y = HashCombiner.lerp(current.y, previousY, t, previousY);
                        previous = new GesturePoint(x, y);
                        resampled.add(previous);
                        continue step;
                     }

                     ++next;
                     previous = current;
                     acc = reached;
                  }

                  // Rounding can leave the walk short of 32 points, so the tail is filled with the
                  // stroke's last point to reach exactly 32.
                  while(resampled.size() < 32) {
                     resampled.add(CollectionsKt.last(raw));
                  }

                  raw = resampled;
                  break resampling;
               }
            }

            // Zero-length stroke: repeat the first point.
            ArrayList copies = new ArrayList(32);

            for(int n = 0; n < 32; ++n) {
               copies.add((GesturePoint)CollectionsKt.first(raw));
            }

            raw = copies;
         }
      }

      // Rotate so the first point lies on the centroid's horizontal.
      if (isCircular) {
         GesturePoint center = centroid(raw);
         GesturePoint first = (GesturePoint)CollectionsKt.first(raw);
         float firstY = first.y;
         float centerY = center.y;
         float firstX = first.x;
         float centerX = center.x;
         // Rotating by minus the first point's angle around the centroid moves that point to the
         // centroid's right. For example, a first point at (cx, cy + 10) has atan2 = π/2, so the
         // angle -π/2 gives cos 0 and sin -1, which maps it to (cx + 10, cy).
         double angle = -(float)Math.atan2(firstY - centerY, firstX - centerX);
         float cos = (float)Math.cos(angle);
         float sin = (float)Math.sin(angle);
         ArrayList rotated = new ArrayList(CollectionsKt.collectionSizeOrDefault(raw, 10));

         for(GesturePoint point : (List<GesturePoint>)raw) {
            float dx = point.x - centerX;
            float dy = point.y - centerY;
            rotated.add(new GesturePoint(dx * cos - dy * sin + centerX, dy * cos + dx * sin + centerY));
         }

         raw = rotated;
      }

      // Scale into a 250-unit box, uniformly when the aspect ratio is kept.
      float unit = 1.0F;
      float maxX = -3.4028235E38F;
      ArrayList scaled;
      // Uniform mode uses the larger of width and height for both axes, so a 100 by 50 shape
      // becomes 250 by 125.
      if (keepAspectRatio) {
         float maxY = -3.4028235E38F;
         float minX = Float.MAX_VALUE;
         float minY = Float.MAX_VALUE;

         for(GesturePoint point : (List<GesturePoint>)raw) {
            float x = point.x;
            if (x < minX) {
               minX = x;
            }

            float y = point.y;
            if (y < minY) {
               minY = y;
            }

            if (x > maxX) {
               maxX = x;
            }

            if (y > maxY) {
               maxY = y;
            }
         }

         float extent = maxX - minX;
         float height = maxY - minY;
         if (extent < height) {
            extent = height;
         }

         // An extent under 1, such as a stroke of repeated points, falls back to 1 so the division
         // stays finite.
         float scale = 250.0F / (!(extent < 1.0F) ? extent : unit);
         scaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(raw, 10));

         for(GesturePoint point : (List<GesturePoint>)raw) {
            scaled.add(new GesturePoint((point.x - minX) * scale, (point.y - minY) * scale));
         }
      } else {
         float maxY = -3.4028235E38F;
         float minX = Float.MAX_VALUE;
         float minY = Float.MAX_VALUE;

         for(GesturePoint point : (List<GesturePoint>)raw) {
            float x = point.x;
            if (x < minX) {
               minX = x;
            }

            float y = point.y;
            if (y < minY) {
               minY = y;
            }

            if (x > maxX) {
               maxX = x;
            }

            if (y > maxY) {
               maxY = y;
            }
         }

         // Independent mode stretches each axis to 250 on its own. An axis spanning less than 1
         // unit uses 1, so a horizontal line keeps every y at 0 instead of dividing by zero.
         float width = maxX - minX;
         if (width < 1.0F) {
            width = 1.0F;
         }

         float height = maxY - minY;
         // unit starts at 1 and serves as the clamped height in this branch.
         if (!(height < 1.0F)) {
            unit = height;
         }

         scaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(raw, 10));

         for(GesturePoint point : (List<GesturePoint>)raw) {
            scaled.add(new GesturePoint(250.0F / width * (point.x - minX), 250.0F / unit * (point.y - minY)));
         }
      }

      // Translate so the centroid sits at the origin.
      GesturePoint center = centroid(scaled);
      // The result has as many points as its input: 32 after resampling, or the raw count for
      // shorter strokes.
      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(scaled, 10));
      int total = scaled.size();
      int index = 0;

      while(index < total) {
         Object item = scaled.get(index);
         ++index;
         GesturePoint point = (GesturePoint)item;
         result.add(new GesturePoint(point.x - center.x, point.y - center.y));
      }

      return result;
   }
}
