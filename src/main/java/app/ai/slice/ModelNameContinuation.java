/*
 * Resume state for Backoff.resolveModelName that keeps a string and two ints. On resumption it
 * records result and calls resolveModelName with null and itself.
 */
package app.ai.slice;

public final class ModelNameContinuation extends D5.c_2 {
  public String L$0;
  public int I$0;
  public int I$1;
  public Object result;
  public int label;
  public final Backoff this$0;

  public ModelNameContinuation(Backoff property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveModelName(null, this);
  }
}
