/*
 * Records each touch in lastTouchMillis and sets a shared pulse flag to true. It then schedules
 * releaseTask on the main-looper handler after timeoutMillis, which starts at 5000 ms. If
 * DarkWakeState reports an active pulse, the touch also marks that pulse as touched and cancels
 * its job. Observers read pulseStateFlow, a read-only view of pulseState.
 */
package app.gesture;

import app.compat.DeferredActionRunnable;

import app.bluetooth.DarkWakeState;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public abstract class DarkWakePulse {
   public static volatile long lastTouchMillis;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final MutableStateFlow<Boolean> pulseState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public static final StateFlow<Boolean> pulseStateFlow;
   public static volatile long timeoutMillis;
   public static final DeferredActionRunnable releaseTask;

   static {
      pulseStateFlow = FlowKt.asStateFlow(pulseState);
      timeoutMillis = 5000L;
      releaseTask = new DeferredActionRunnable(26);
   }

   public static void onTouch() {
      DarkWakeState state = DarkWakeState.INSTANCE;
      // touchedDuringPulse is set before the pulse job is cancelled, and a null job is skipped.
      if (DarkWakeState.pulseActive) {
         DarkWakeState.touchedDuringPulse = true;
         Log.i("DarkWakePulse", "Touch during pulse; leaving the screen to whoever is there");
         Job pulseJob = DarkWakeState.pulseJob;
         if (pulseJob != null) {
            pulseJob.cancel(null);
         }
      }

      lastTouchMillis = SystemClock.uptimeMillis();
      MutableStateFlow<Boolean> current = pulseState;
      Boolean touched = Boolean.TRUE;
      current.setValue(touched);
      // Removing the pending release before posting restarts the countdown, so only the latest
      // touch counts. Touches at 0 and 3000 ms with the 5000 ms timeout leave a single release at
      // 8000 ms.
      mainHandler.removeCallbacks(releaseTask);
      mainHandler.postDelayed(releaseTask, timeoutMillis);
   }
}
