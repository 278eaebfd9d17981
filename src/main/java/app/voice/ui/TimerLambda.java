/*
 * Captures two long colours, a float progress, a count, a modifier and a change callback, and
 * draws ActionHandlers.TimerIndicator with them, the q0.m_2 composer cast from the first argument
 * and q0.x.F(55).
 */
package app.voice.ui;

public final class TimerLambda implements L5.e_2 {
   /**
    * color and trackColor are both long and passed by position, so swapping them still compiles.
    */
   public final long color;
   public final float progress;
   public final long trackColor;
   public final int count;
   public final C0.r_2 modifier;
   public final L5.c_2 onChange;

   public TimerLambda(long color, float progress, long trackColor, int count, C0.r_2 modifier, L5.c_2 onChange, int changed) {
      this.color = color;
      this.progress = progress;
      this.trackColor = trackColor;
      this.count = count;
      this.modifier = modifier;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q0.m_2 current = (q0.m_2)composer;
      ActionHandlers.TimerIndicator(this.color, this.progress, this.trackColor, this.count, this.modifier, this.onChange, current, q0.x.F(55));
      return w5.y_2.a;
   }
}
