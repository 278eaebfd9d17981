/*
 * Resume state for AiConfigService.buildMessageList, with slots for a ModelSchema, three strings
 * and a raw ArrayList. Because the list is untyped, any reader of L$4 gets Object elements and
 * must cast them.
 */
package app.ai.slice;

import java.util.ArrayList;

import org.json.JSONException;

import app.schema.ModelSchema;

public final class AiMessageListContinuation extends D5.c_2 {
  public ModelSchema L$0;
  public String L$1;
  public String L$2;
  public String L$3;
  public ArrayList L$4;
  public Object result;
  public int label;
  public final AiConfigService this$0;

  public AiMessageListContinuation(AiConfigService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.buildMessageList(null, null, this);
  }
}
