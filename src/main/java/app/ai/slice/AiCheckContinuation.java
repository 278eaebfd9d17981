/*
 * Holds the suspended state of PipelineInfo.checkAiAvailability. invokeSuspend stores the
 * delivered value in result and calls that method again, passing this object so it can pick up
 * where it stopped.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;

public final class AiCheckContinuation extends D5.c_2 {
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiCheckContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    // Setting bit 31 leaves the low bits of label untouched, so label 2 becomes 0x80000002
    // (-2147483646) and the resume point is still recoverable.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.checkAiAvailability(this);
  }
}
