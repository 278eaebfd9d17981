/*
 * Resume state for AiConfigService.parseJsonResponse that keeps a JSONObject and a boolean while
 * the call is suspended.
 */
package app.ai.slice;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseContinuation extends D5.c_2 {
  public JSONObject L$0;
  public boolean Z$0;
  public Object result;
  public int label;
  public final AiConfigService this$0;

  public JsonResponseContinuation(AiConfigService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // The continuation is the first argument here rather than the last, followed by null, null and
    // false.
    return this.this$0.parseJsonResponse(this, null, null, false);
  }
}
