/*
 * Holds an int array named BlurView and 0, the only valid index into that one-element array.
 */
package app.blur;

public abstract class BlurViewStyleables {
   public static int[] BlurView = new int[]{2130968697};
   public static int BlurView_blurOverlayColor = 0;
}
