package app.gesture;

import app.compat.DeferredActionRunnable;

import a6.N_2;
import a6.b0_2;
import a6.n_2;

import android.os.Handler;
import android.os.Looper;

public abstract class IdleState {
   /**
    * Bound to the main looper, so posted callbacks run on the UI thread.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final b0_2 idleStateValue = n_2.c("idle");
   public static final N_2 idleStateFlow = new N_2(idleStateValue);
   /**
    * Volatile so that writes are visible across threads.
    */
   public static volatile boolean dark;
   public static final DeferredActionRunnable gate;

   static {
      gate = new DeferredActionRunnable(25);
   }
}
