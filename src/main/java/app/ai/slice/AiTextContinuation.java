/*
 * Resume state for PipelineInfo.requestText that keeps one string in L$0. On resumption it records
 * result, flags label and calls requestText with null and itself.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;

public final class AiTextContinuation extends D5.c_2 {
  public String L$0;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiTextContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.requestText(null, this);
  }
}
