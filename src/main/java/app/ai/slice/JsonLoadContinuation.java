/*
 * Resume state for OpusEncoder.loadJsonSettings that keeps a JsonSettingsResult in L$0.
 * invokeSuspend records result and re-enters loadJsonSettings with two nulls and itself.
 */
package app.ai.slice;

import org.json.JSONException;

public final class JsonLoadContinuation extends D5.c_2 {
  public JsonSettingsResult L$0;
  public Object result;
  public int label;
  public final OpusEncoder this$0;

  public JsonLoadContinuation(OpusEncoder property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadJsonSettings(null, null, this);
  }
}
