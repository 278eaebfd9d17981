/*
 * Resume state for PipelineInfo.readContextText that keeps a Context and a string between
 * suspension and resumption. invokeSuspend re-enters readContextText with one null argument and
 * this object.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import android.content.Context;

import org.json.JSONException;

public final class ContextTextContinuation extends D5.c_2 {
  public Context L$0;
  public String L$1;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public ContextTextContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.readContextText(null, this);
  }
}
