/*
 * Resume state for PipelineInfo.buildJsonRequest that keeps two strings, two JSONObjects, a
 * Context and two ints. On resumption it stores result, marks label and calls buildJsonRequest
 * with three nulls followed by this continuation.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestContinuation extends D5.c_2 {
  public String L$0;
  public JSONObject L$1;
  public Context L$2;
  public String L$3;
  public JSONObject L$4;
  public int I$0;
  public int I$1;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public JsonRequestContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.buildJsonRequest(null, null, null, this);
  }
}
