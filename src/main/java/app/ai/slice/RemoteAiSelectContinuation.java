/*
 * Resume state for RemoteAiSelector.selectRemoteAi, built on Kotlin's ContinuationImpl, with slots
 * for a Context, RemoteAiSettings, an int and two booleans. invokeSuspend re-enters selectRemoteAi
 * with null and itself.
 */
package app.ai.slice;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.ava.settings.RemoteAiSettings;

public final class RemoteAiSelectContinuation extends ContinuationImpl {
  public Context L$0;
  public RemoteAiSettings L$1;
  public int I$0;
  public boolean Z$0;
  public boolean Z$1;
  public Object result;
  public int label;
  public final RemoteAiSelector this$0;

  public RemoteAiSelectContinuation(RemoteAiSelector property, ContinuationImpl completion) {
    super(completion);
    this.this$0 = property;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.selectRemoteAi(null, this);
  }
}
