/*
 * Plain mutable holder for two detection flags and a counter, with no logic.
 */
package app.detection;

public final class DetectionState {
   public boolean enabled;
   public int count;
   public boolean pending;
}
