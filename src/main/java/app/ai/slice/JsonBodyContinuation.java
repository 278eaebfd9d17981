/*
 * Resume state for Backoff.readJsonBody that keeps a JSONObject and an int. It re-enters
 * readJsonBody with null, 0 and null in place of its inputs, followed by itself.
 */
package app.ai.slice;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBodyContinuation extends D5.c_2 {
  public JSONObject L$0;
  public int I$0;
  public Object result;
  public int label;
  public final Backoff this$0;

  public JsonBodyContinuation(Backoff property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.readJsonBody(null, 0, null, this);
  }
}
