/*
 * Resume state for AiConfigService.loadAiKey, with a single saved string in L$0. invokeSuspend
 * re-enters loadAiKey with null arguments and this continuation.
 */
package app.ai.slice;

import org.json.JSONException;

public final class AiKeyContinuation extends D5.c_2 {
  public String L$0;
  public Object result;
  public int label;
  public final AiConfigService this$0;

  public AiKeyContinuation(AiConfigService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadAiKey(null, null, null, this);
  }
}
