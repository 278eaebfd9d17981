/*
 * Holds the state of a suspended MappingCollector.emit call. On resumption it stores the result,
 * sets the sign bit of label and re-enters emit, passing itself as the continuation.
 */
package app.voiceprint;

import app.compat.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending MappingCollector.emit call.
 */
public final class EmitContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final MappingCollector owner;

  public EmitContinuation(MappingCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
