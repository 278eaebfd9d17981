/*
 * Resume state for ErrorEvent.resolveEndpoint that keeps a Context and a PreferenceEntry in L$0
 * and L$1 while the call is suspended. invokeSuspend records the result and re-enters the method.
 */
package app.ai.slice;

import android.content.Context;

import org.json.JSONException;

public final class AiEndpointContinuation extends D5.c_2 {
  public Context L$0;
  public PreferenceEntry L$1;
  public Object result;
  public int label;
  public final ErrorEvent this$0;

  public AiEndpointContinuation(ErrorEvent property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveEndpoint(null, null, null, null, this);
  }
}
