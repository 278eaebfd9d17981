package app.detection;

import com.example.ava.settings.WakeWordEngine;

import app.sync.CoroutineLock;

public final class EngineDetectContinuation extends D5.c_2 {
   public Object result;
   public int resumeState;
   public WakeWordEngine engine;
   public String keyword;
   public CoroutineLock session;
   public final WakeWordController owner;

   public EngineDetectContinuation(WakeWordController owner, B5.f_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin coroutine convention of marking this call as a
      // resumption of the suspended selectEngine.
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.selectEngine(null, (String)null, this);
   }
}
