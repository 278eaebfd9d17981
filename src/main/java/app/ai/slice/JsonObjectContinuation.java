/*
 * Resume state for OpusEncoder.parseJsonObject that keeps one JSONObject across a suspension. When
 * resumed it stores the value, flags label and calls parseJsonObject with two nulls.
 */
package app.ai.slice;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectContinuation extends D5.c_2 {
  public JSONObject L$0;
  public Object result;
  public int label;
  public final OpusEncoder this$0;

  public JsonObjectContinuation(OpusEncoder property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.parseJsonObject(null, null, this);
  }
}
