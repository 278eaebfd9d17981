/*
 * Resume state for PipelineInfo.sendRequest, with no saved locals. invokeSuspend records the value
 * it was resumed with and calls sendRequest again with null and itself.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;

public final class AiRequestContinuation extends D5.c_2 {
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiRequestContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.sendRequest(null, this);
  }
}
