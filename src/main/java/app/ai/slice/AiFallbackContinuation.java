/*
 * Resume state for PipelineInfo.resolveFallbacks, with no saved locals. On resumption it records
 * result, marks label and calls resolveFallbacks again with itself.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

public final class AiFallbackContinuation extends D5.c_2 {
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiFallbackContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveFallbacks(this);
  }
}
