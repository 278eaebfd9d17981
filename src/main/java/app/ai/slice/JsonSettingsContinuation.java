/*
 * Resume state for AiService.parseJsonSettings, with slots for a Context, an AvaVoicePacketV1, a
 * JSONObject and a boolean. invokeSuspend re-enters parseJsonSettings with null, null, false and
 * this object.
 */
package app.ai.slice;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSettingsContinuation extends D5.c_2 {
  public Context L$0;
  public AvaVoicePacketV1 L$1;
  public JSONObject L$2;
  public boolean Z$0;
  public Object result;
  public int label;
  public final AiService this$0;

  public JsonSettingsContinuation(AiService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.parseJsonSettings(null, null, false, this);
  }
}
