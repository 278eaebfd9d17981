/*
 * Resume state for PipelineInfo.parseJsonArray, with slots for a JSONObject, a JSONArray and a
 * string. invokeSuspend stores the delivered value and calls parseJsonArray again with null and
 * itself, letting any JSONException propagate.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayParseContinuation extends D5.c_2 {
  public JSONObject L$0;
  public JSONArray L$1;
  public String L$2;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public JsonArrayParseContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.parseJsonArray(null, this);
  }
}
