/*
 * Holds one static, non-final int value named blue_noise.
 */
package app.blur;

public abstract class NoiseResources {
   public static int blue_noise = 2131230843;
}
