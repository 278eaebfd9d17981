/*
 * Resume state for Backoff.loadProviderConfig, with slots for a Context, two strings and a
 * PageDefinition. When resumed it stores result, sets the sign bit of label and calls
 * loadProviderConfig with two nulls.
 */
package app.ai.slice;

import android.content.Context;

import org.json.JSONException;

public final class ProviderConfigContinuation extends D5.c_2 {
  public Context L$0;
  public String L$1;
  public PageDefinition L$2;
  public String L$3;
  public Object result;
  public int label;
  public final Backoff this$0;

  public ProviderConfigContinuation(Backoff property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadProviderConfig(null, null, this);
  }
}
