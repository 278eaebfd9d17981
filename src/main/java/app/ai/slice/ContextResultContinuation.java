/*
 * Resume state for PipelineInfo.readContextResult, with Context and string slots. Although two
 * values are kept, readContextResult is re-entered with a single null argument plus this
 * continuation.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import android.content.Context;

import org.json.JSONException;

public final class ContextResultContinuation extends D5.c_2 {
  public Context L$0;
  public String L$1;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public ContextResultContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.readContextResult(null, this);
  }
}
