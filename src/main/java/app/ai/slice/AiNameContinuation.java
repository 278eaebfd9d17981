/*
 * Resume state for PipelineInfo.readAiName that holds two strings across a suspension.
 * invokeSuspend stores the delivered value and calls readAiName with null and this continuation.
 */
package app.ai.slice;

import app.actions.PipelineInfo;

public final class AiNameContinuation extends D5.c_2 {
  public String L$0;
  public String L$1;
  public Object result;
  public int label;
  public final PipelineInfo this$0;

  public AiNameContinuation(PipelineInfo property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.readAiName(null, this);
  }
}
