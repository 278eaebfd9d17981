/*
 * Resume state for ErrorEvent.probeAi that keeps a PreferenceEntry in L$0. On resumption it calls
 * probeAi with null, null, false and itself.
 */
package app.ai.slice;

public final class AiProbeContinuation extends D5.c_2 {
  public PreferenceEntry L$0;
  public Object result;
  public int label;
  public final ErrorEvent this$0;

  public AiProbeContinuation(ErrorEvent property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.probeAi(null, null, false, this);
  }
}
