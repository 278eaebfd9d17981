package app.detection;

import com.example.ava.settings.WakeWordEngine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class EngineDetectContinuation extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public WakeWordEngine engine;
   public String keyword;
   public Mutex session;
   public final WakeLearner owner;

   public EngineDetectContinuation(WakeLearner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin coroutine convention of marking this call as a
      // resumption of the suspended retrain.
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.retrain(null, (String)null, this);
   }
}
