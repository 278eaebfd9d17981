/*
 * Static helpers that scale density-independent amounts to whole pixels, clamp integers and
 * average points.
 */
package com.example.ava.touchpad;

import java.util.ArrayList;

public final class GeometryUtils {
    public static int scaledSpan(float dp) {
        // Each term is rounded before it is multiplied, so dp 2.625 gives 68*5 + 11*4 = 384.
        return scaleToInt(dp, 26) * 5 + (4 * scaleToInt(dp, 4));
    }

    public static int clamp(int value, int minimum, int maximum) {
        // The bounds may come in either order; clamp(15, 10, 0) returns 10.
        int high = Math.max(minimum, maximum);
        int low = Math.min(minimum, maximum);
        return kotlin.ranges.RangesKt.coerceIn(value, low, high);
    }

    public static int scaledOffset(float dp) {
        return scaleToInt(dp, 35) + scaleToInt(dp, 0) + scaleToInt(dp, 0);
    }

    public static int scaleToInt(float dp, int ratio) {
        return kotlin.math.MathKt.roundToInt(dp * ratio);
    }

    public static Point2 centroid(ArrayList<Point2> points) {
        // An empty list yields the origin instead of dividing by zero.
        if (points.isEmpty()) {
            return new Point2(0f, 0f);
        }
        float sumX = 0f;
        float sumY = 0f;
        for (Point2 point : points) {
            sumX += point.x;
            sumY += point.y;
        }
        int size = points.size();
        return new Point2(sumX / size, sumY / size);
    }
}
