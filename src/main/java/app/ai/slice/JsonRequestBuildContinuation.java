/*
 * Resume state for PipelineInfo.buildRequestJson, with slots for two JSONObjects, a string and
 * four ints. invokeSuspend records the delivered value, sets bit 31 of label and re-enters
 * buildRequestJson with two nulls and itself.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBuildContinuation extends D5.c_2 {
  public JSONObject L$0;
  public String L$1;
  public JSONObject L$2;
  public int I$0;
  public int I$1;
  public int I$2;
  public int I$3;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public JsonRequestBuildContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.buildRequestJson(null, null, this);
  }
}
