/*
 * Resume state for AiConfigService.loadAiModel that keeps one HaEntitySummary in L$0. When resumed
 * it stores result and re-enters loadAiModel with nulls plus itself.
 */
package app.ai.slice;

import entity.state.HaEntitySummary;

import org.json.JSONException;

public final class AiModelContinuation extends D5.c_2 {
  public HaEntitySummary L$0;
  public Object result;
  public int label;
  public final AiConfigService this$0;

  public AiModelContinuation(AiConfigService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadAiModel(null, null, this);
  }
}
