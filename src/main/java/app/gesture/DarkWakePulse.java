package app.gesture;

import app.compat.DeferredActionRunnable;

import app.bluetooth.DarkWakeState;

import X5.m0;

import a6.N_2;
import a6.b0_2;
import a6.n_2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public abstract class DarkWakePulse {
   public static volatile long lastTouchMillis;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final b0_2 pulseState = n_2.c(Boolean.FALSE);
   public static final N_2 pulseStateFlow;
   public static volatile long timeoutMillis;
   public static final DeferredActionRunnable releaseTask;

   static {
      pulseStateFlow = new N_2(pulseState);
      timeoutMillis = 5000L;
      releaseTask = new DeferredActionRunnable(26);
   }

   /**
    * A touch during an active pulse is recorded and pulseJob, if set, gets e(null). Every touch
    * then sets pulseState to true and re-arms the release.
    */
   public static void onTouch() {
      DarkWakeState state = DarkWakeState.instance;
      if (DarkWakeState.pulseActive) {
         DarkWakeState.touchedDuringPulse = true;
         Log.i("DarkWakePulse", "Touch during pulse; leaving the screen to whoever is there");
         m0 pulseJob = DarkWakeState.pulseJob;
         if (pulseJob != null) {
            pulseJob.e(null);
         }
      }

      lastTouchMillis = SystemClock.uptimeMillis();
      b0_2 current = pulseState;
      Boolean touched = Boolean.TRUE;
      current.j(null, touched);
      // Removing before posting keeps a single pending release, so repeated touches keep pushing
      // the release back by timeoutMillis.
      mainHandler.removeCallbacks(releaseTask);
      mainHandler.postDelayed(releaseTask, timeoutMillis);
   }
}
