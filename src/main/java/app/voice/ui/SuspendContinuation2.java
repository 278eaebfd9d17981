/*
 * Continuation frame for IndicatorKt.awaitNext: resuming stores the result, sets the sign bit of
 * label and re-enters awaitNext with this frame.
 */
package app.voice.ui;

public final class SuspendContinuation2 extends D5.c_2 {
   public V0.K_2 saved;
   public Object result;
   public int label;

   public SuspendContinuation2(B5.f_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return IndicatorKt.awaitNext(null, this);
   }
}
