/*
 * Runs one of many small deferred jobs, picked by the integer `action` fixed at construction. Each
 * case reaches into static state of another component, such as gesture tracking, the cursor, the
 * overlay, root and shell helpers, or cookies. A case resets a flag, refreshes a view or posts
 * further work. Only action 0 leaves the switch and reaches the player start-up check at the end;
 * every other case returns inside it. Any unlisted value clears the dark-wake pulse.
 */
package app.compat;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.CookieManager;

import app.display.DeviceCapabilities;
import app.gesture.DarkWakePulse;
import app.gesture.GesturePoint;
import app.gesture.GestureTracker;
import app.gesture.IdleState;
import app.icons.OverlayTracker;
import app.modmanager.ModRuntimeState;
import app.overlay.OverlayController;

import com.example.ava.appwindow.FreeformKeepAliveActivity;
import com.example.ava.touchpad.ActionDispatcherKind;
import com.example.ava.touchpad.CursorController;
import com.example.ava.touchpad.DeferredTask;
import com.example.ava.touchpad.PadOverlayController;
import com.example.ava.touchpad.TouchPadCursorView;
import com.example.ava.ui.DownloadQueue;
import com.example.ava.ui.SystemBarsHelper;
import com.example.ava.utils.RootUtils;
import com.example.ava.utils.ShizukuUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.ErrorLog;


public final class DeferredActionRunnable implements Runnable {
    /**
     * Never changes after construction, so one instance performs the same job every time it runs.
     */
    public final int action;

    public DeferredActionRunnable(int n) {
        super();
        this.action = n;
    }

    private final void onIdleTick() {
    }

    private final void onPollTick() {
    }

    private final void onResetTick() {
    }

    private final void onSyncTick() {
    }

    private final void onWarmTick() {
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Reached by any code not listed below, such as 21, 23, a negative value or anything
            // above 25.
            default: {
                MutableStateFlow<Boolean> state = DarkWakePulse.pulseState;
                Boolean off = Boolean.FALSE;
                state.setValue(off);
                return;
            }
            case 25: {
                // Leaves the dark state and then publishes the "idle" string to observers of the
                // state flow.
                IdleState.dark = false;
                MutableStateFlow<String> state = IdleState.idleStateValue;
                state.setValue("idle");
                return;
            }
            case 24: {
                // The pending batch is taken, and the field and dispatching flag are cleared,
                // before the null check. So dispatching is reset even when there is nothing to
                // replay.
                ArrayList pending = GestureTracker.pendingPoints;
                GestureTracker.pendingPoints = null;
                GestureTracker.dispatching = false;
                if (pending == null) {
                    return;
                }
                ArrayList points = GestureTracker.points;
                points.clear();
                points.addAll(pending);
                // CollectionsKt.first and last throw NoSuchElementException on an empty list, so a
                // non-null pending list must hold at least one point. lastX and lastY come from
                // the first point, then the last point is recorded, and dispatch runs on the
                // replaced point list.
                GesturePoint point = (GesturePoint) CollectionsKt.last(pending);
                GestureTracker.lastX = ((GesturePoint) CollectionsKt.first(pending)).x;
                GestureTracker.lastY = ((GesturePoint) CollectionsKt.first(pending)).y;
                Object lock = GestureTracker.lock;
                GestureTracker.record(point.x, point.y);
                GestureTracker.dispatch(false);
                return;
            }
            case 22: {
                return;
            }
            case 20: {
                DeviceCapabilities.lastFrameTime = SystemClock.elapsedRealtime();
                // Choreographer.getInstance throws IllegalStateException on a thread without a
                // Looper. The catch reports that, or any other failure, instead of letting it
                // escape run.
                try {
                    Choreographer.getInstance().postFrameCallback(DeviceCapabilities.frameCallback);
                }
                catch (Throwable e) {
                    ErrorLog.report(e);
                }
                return;
            }
            case 19: {
                Context context = OverlayTracker.appContext;
                // Does nothing until appContext has been set.
                if (context != null) {
                    OverlayTracker tracker = OverlayTracker.INSTANCE;
                    OverlayTracker.refreshOverlayState(context);
                }
                return;
            }
            case 18: {
                return;
            }
            case 17: {
                return;
            }
            case 16: {
                return;
            }
            case 15: {
                return;
            }
            case 14: {
                HashMap cache = ModRuntimeState.cache;
                return;
            }
            case 13: {
                DownloadQueue.drain();
                return;
            }
            case 12: {
                SystemBarsHelper.refreshAllViews();
                return;
            }
            case 11: {
                PadOverlayController.hideOverlayContent();
                return;
            }
            case 10: {
                CursorController instance = CursorController.INSTANCE;
                TouchPadCursorView cursorView = CursorController.cursorView;
                if (cursorView == null) return;
                // The mode switch and tap pulse come first. The hide task is then removed and
                // reposted, so a run of taps keeps pushing the hide to 720 ms after the latest tap
                // rather than queuing several hides.
                cursorView.setMode(ActionDispatcherKind.NONE);
                cursorView.playTapPulse();
                Handler handler = CursorController.handler;
                DeferredActionRunnable hideTask = CursorController.hideTask;
                handler.removeCallbacks(hideTask);
                handler.postDelayed(hideTask, 720L);
                return;
            }
            case 9: {
                CursorController instance = CursorController.INSTANCE;
                CursorController.reset();
                return;
            }
            case 8: {
                View cursorView = CursorController.cursorView;
                if (cursorView == null) return;
                // The hide generation is read before the fade starts and handed to the end action,
                // so that action gets the value current when this fade began. Cancelling the
                // running animation and clearing its listener first means the 230 ms accelerating
                // fade starts from the current alpha with no leftover listener.
                int cursorId = CursorController.hideGeneration;
                cursorView.animate().cancel();
                cursorView.animate().setListener(null);
                cursorView.animate().alpha(0.0f).setDuration(230L).setInterpolator(new AccelerateInterpolator())
                        .withEndAction(new DeferredTask(cursorId, 0)).start();
                return;
            }
            case 7: {
                // Passing null removes every cookie with no completion callback.
                CookieManager.getInstance().removeAllCookies(null);
                return;
            }
            case 4: {
                Lazy lazyInstance = FreeformKeepAliveActivity.switchValue;
                // Attaches only when all of these hold: the overlay is available and enabled, an
                // application context has been set, the overlay is not already showing, and no
                // stop was requested. Action 5 applies just the first two checks, and action 6
                // detaches unconditionally.
                if (!OverlayController.isAvailable()) return;
                if (!OverlayController.isEnabled()) return;
                Context appContext = FreeformKeepAliveActivity.appContext;
                if (appContext == null) return;
                if (OverlayController.isShowing(appContext) || FreeformKeepAliveActivity.stopRequested) return;
                OverlayController.attach();
                OverlayController.refreshOverlay();
                return;
            }
            case 5: {
                Lazy lazyInstance = FreeformKeepAliveActivity.switchValue;
                if (!OverlayController.isAvailable()) return;
                if (!OverlayController.isEnabled()) return;
                OverlayController.attach();
                OverlayController.refreshOverlay();
                return;
            }
            case 6: {
                Lazy lazyInstance = FreeformKeepAliveActivity.switchValue;
                OverlayController.detach();
                return;
            }
            case 3: {
                ShizukuUtils.reconnect();
                return;
            }
            case 2: {
                RootUtils.releaseRoot();
                return;
            }
            case 1: {
                RootUtils.refreshRoot();
                return;
            }
            case 0:
        }
        // Only action 0 reaches here. Initialisation runs only when no player exists and the queue
        // is empty, so later runs do nothing once a player is set or items are queued.
        if (PlayerButtonContent.player != null) return;
        if (!PlayerButtonContent.queue.isEmpty()) return;
        PlayerButtonContent.initialize();
    }
}
