/*
 * Resume state for RemoteAiSender.sendRemote, with slots for two values, a ConfigRef, a boolean
 * and an int. It re-enters sendRemote with nulls, false and itself, letting IOException propagate.
 */
package app.ai.slice;

import java.io.IOException;

import shared.ConfigRef;

public final class RemoteAiSendContinuation extends D5.c_2 {
  public L5.a_2 L$0;
  public L5.c_2 L$1;
  public ConfigRef L$2;
  public boolean Z$0;
  public int I$0;
  public Object result;
  public int label;
  public final RemoteAiSender this$0;

  public RemoteAiSendContinuation(RemoteAiSender property, D5.c_2 completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) throws IOException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.sendRemote(null, null, null, false, null, this);
  }
}
