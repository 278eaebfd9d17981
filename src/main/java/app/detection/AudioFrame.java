/*
 * Bundles a speech flag, a timestampUs value and a float sample array into one object with final
 * fields.
 */
package app.detection;

public final class AudioFrame {
   public final boolean speech;
   public final long timestampUs;
   public final float[] samples;

   public AudioFrame(boolean speech, long timestampUs, float[] samples) {
      this.speech = speech;
      this.timestampUs = timestampUs;
      this.samples = samples;
   }
}
