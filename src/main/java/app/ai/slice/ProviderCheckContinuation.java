/*
 * Resume state for PipelineInfo.checkProvider that keeps one boolean in Z$0. invokeSuspend stores
 * the delivered value and re-enters checkProvider with null, false and this continuation.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

public final class ProviderCheckContinuation extends D5.c_2 {
  public boolean Z$0;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public ProviderCheckContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.checkProvider(null, false, this);
  }
}
