/*
 * Shared static state for idle handling, all set up once when the class loads. It holds a string
 * state flow that starts at "idle" with a read-only view of it, a volatile dark flag, a
 * main-looper handler and a DeferredActionRunnable built with 25.
 */
package app.gesture;

import app.compat.DeferredActionRunnable;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Handler;
import android.os.Looper;

public abstract class IdleState {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final MutableStateFlow<String> idleStateValue = StateFlowKt.MutableStateFlow("idle");
   public static final StateFlow<String> idleStateFlow = FlowKt.asStateFlow(idleStateValue);
   public static volatile boolean dark;
   public static final DeferredActionRunnable gate;

   static {
      gate = new DeferredActionRunnable(25);
   }
}
