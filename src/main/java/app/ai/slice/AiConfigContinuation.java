/*
 * Resume state for AiConfigService.loadAiConfig. L$0 to L$2 give that method room to keep a
 * string, an entity summary and a Boolean across a suspension.
 */
package app.ai.slice;

import entity.state.HaEntitySummary;

import org.json.JSONException;

public final class AiConfigContinuation extends D5.c_2 {
  public String L$0;
  public HaEntitySummary L$1;
  public Boolean L$2;
  public Object result;
  public int label;
  public final AiConfigService this$0;

  public AiConfigContinuation(AiConfigService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // All four leading arguments are null, so only this object carries state into the re-entered
    // call.
    return this.this$0.loadAiConfig(null, null, null, null, this);
  }
}
