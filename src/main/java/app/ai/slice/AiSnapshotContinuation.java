/*
 * Resume state for PipelineInfo.snapshotUsage, with four int slots, I$0 to I$3, kept across a
 * suspension. It re-enters snapshotUsage with only this continuation.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

import org.json.JSONException;

public final class AiSnapshotContinuation extends D5.c_2 {
  public int I$0;
  public int I$1;
  public int I$2;
  public int I$3;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiSnapshotContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.snapshotUsage(this);
  }
}
