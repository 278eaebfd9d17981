/*
 * Resume state for PipelineInfo.aiStatus, with no saved locals. invokeSuspend keeps the delivered
 * value in result, marks label as resumed and calls aiStatus with itself.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;

public final class AiStatusContinuation extends D5.c_2 {
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiStatusContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.aiStatus(this);
  }
}
