/*
 * Resume state for PipelineInfo.checkStatus, with no saved locals. invokeSuspend records result,
 * flags label and re-enters checkStatus with null and itself.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

public final class StatusContinuation extends D5.c_2 {
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public StatusContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.checkStatus(null, this);
  }
}
