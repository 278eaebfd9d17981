/*
 * Resume state for AiConfigService.resolveProvider, with slots for a Context, an HaEntitySummary,
 * an HaManager and a string. invokeSuspend stores result, sets the sign bit of label and re-enters
 * resolveProvider with three nulls.
 */
package app.ai.slice;

import android.content.Context;

import org.json.JSONException;

import entity.state.HaEntitySummary;
import app.ava.work.HaManager;

public final class AiProviderContinuation extends D5.c_2 {
  public Context L$0;
  public HaEntitySummary L$1;
  public HaManager L$2;
  public String L$3;
  public Object result;
  public int label;
  public final AiConfigService this$0;

  public AiProviderContinuation(AiConfigService property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveProvider(null, null, null, this);
  }
}
