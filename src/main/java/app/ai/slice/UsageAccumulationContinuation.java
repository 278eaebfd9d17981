/*
 * Resume state for UsageTracker.accumulateUsage, with five int slots and a UsageTracker slot
 * separate from the owning this$0. invokeSuspend records result and re-enters accumulateUsage with
 * only itself.
 */
package app.ai.slice;

import org.json.JSONException;

public final class UsageAccumulationContinuation extends D5.c_2 {
  public int I$0;
  public int I$1;
  public int I$2;
  public int I$3;
  public int I$4;
  public UsageTracker L$0;
  public Object result;
  public int label;
  public final UsageTracker this$0;

  public UsageAccumulationContinuation(UsageTracker property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.accumulateUsage(this);
  }
}
