package app.gesture;

import java.util.ArrayList;

/**
 * The stroke of a screen gesture being drawn. A batch of points gathered off the main thread is
 * handed over in pendingPoints (DeferredActionRunnable 24); record adds a point to the stroke and
 * dispatch ends it when final.
 */
public abstract class GestureTracker {
   public static final Object lock = new Object();
   public static final ArrayList<GesturePoint> points = new ArrayList<>();
   public static volatile ArrayList<GesturePoint> pendingPoints;
   public static volatile boolean dispatching;
   public static float lastX;
   public static float lastY;

   /** Adds (x, y) to the stroke unless it repeats the last point. */
   public static void record(float x, float y) {
      synchronized (lock) {
         GesturePoint last = points.isEmpty() ? null : points.get(points.size() - 1);
         if (last == null || last.x != x || last.y != y) {
            points.add(new GesturePoint(x, y));
         }
         lastX = x;
         lastY = y;
      }
   }

   /** A final dispatch ends the stroke; until then the points stay for the next batch. */
   public static void dispatch(boolean isFinal) {
      if (isFinal) {
         synchronized (lock) {
            points.clear();
         }
      }
   }
}
