/*
 * Turns horizontal swipes on a web view into back and forward navigation. Each event becomes an
 * optional hint carrying a direction and a progress fraction. Partial progress is reported through
 * onProgress. Full progress fires onBack or onForward and ends the gesture, and losing the hint
 * ends it through finishGesture. downX, downY, canGoBackNow and consumed are read here, but no
 * method in this class sets them.
 */
package app.compat;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.example.ava.services.WebViewService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class NavSwipeGestureHandler {
    public final Function0 canGoBack;
    public final Function0 canGoForward;
    public final Function0 onBack;
    public final Function0 onForward;
    public final Function2 onHintChanged;
    public final Function2 onProgress;
    public final Function1 onFinished;
    public final float edgeWidth;
    public final float commitDistance;
    public final float touchSlop;
    public float downX;
    public float downY;
    public boolean canGoBackNow;
    public boolean actionFired;
    public boolean consumed;
    public boolean hintShown;

    public NavSwipeGestureHandler(WebViewService webViewService, Function0 canGoBack, Function0 canGoForward, Function0 onBack, Function0 onForward, Function2 onHintChanged, Function2 onProgress, Function1 onFinished) {
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onHintChanged = onHintChanged;
        this.onProgress = onProgress;
        this.onFinished = onFinished;
        // Both distances convert dp to pixels; at density 2 the edge width is 64 px and the commit
        // distance 144 px. Touch slop is the platform's scaled value for this context.
        this.edgeWidth = webViewService.getResources().getDisplayMetrics().density * 32;
        this.commitDistance = webViewService.getResources().getDisplayMetrics().density * 72;
        this.touchSlop = ViewConfiguration.get(webViewService).getScaledTouchSlop();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        BrowserNavHint hint = null;
        if (!this.consumed) {
            float dx = event.getX() - this.downX;
            float dy = event.getY() - this.downY;
            boolean backAllowed = this.canGoBackNow;
            // Both navigation suppliers are invoked on every unconsumed event, even when the move
            // later proves too small.
            boolean canBack = (Boolean) this.canGoBack.invoke();
            boolean canForward = (Boolean) this.canGoForward.invoke();
            // only horizontal swipes beyond the touch slop count
            if (!(Math.abs(dx) < this.touchSlop) && !(Math.abs(dx) < Math.abs(dy))) {
                float distance = this.commitDistance;
                // The 1 px floor keeps the division below from producing huge progress when the
                // density-scaled distance is tiny.
                if (distance < 1.0f) {
                    distance = 1.0f;
                }
                // Back needs a rightward move plus both the snapshot flag and the live supplier;
                // forward needs only a leftward move and the live supplier. At density 2, a dx of
                // 72 gives BACK progress 0.5, and a dx of -200 gives 1.39, clamped to FORWARD 1.0.
                if (dx > 0.0f && backAllowed && canBack) {
                    hint = new BrowserNavHint(ActivityRunnable.BACK, RangesKt.coerceIn(dx / distance, 0.0f, 1.0f));
                } else if (dx < 0.0f && canForward) {
                    hint = new BrowserNavHint(ActivityRunnable.FORWARD, RangesKt.coerceIn(-dx / distance, 0.0f, 1.0f));
                }
            }
        }
        // Progress reaches 1 only by clamping, so the action fires on the first event at or past
        // the commit distance. Ordinal 0 fires onBack and ordinal 1 fires onForward. Ordinal 2
        // ends the gesture without an action, and any other ordinal throws. actionFired is set
        // before the callback runs.
        if (hint != null && hint.progress >= 1.0f) {
            int ordinal = hint.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.finishGesture(false);
                    return false;
                }
                this.actionFired = true;
                this.onForward.invoke();
            } else {
                this.actionFired = true;
                this.onBack.invoke();
            }
            this.finishGesture(true);
            return true;
        }
        // A consumed gesture, a move under the slop, a mostly vertical move, or a direction that
        // cannot navigate all end up here.
        if (hint == null) {
            this.finishGesture(false);
            return false;
        }
        // Marks that a later finishGesture must report an end even without a commit.
        this.hintShown = true;
        ActivityRunnable kind = hint.kind;
        Float progress = hint.progress;
        this.onProgress.invoke(kind, progress);
        return false;
    }

    public final void finishGesture(boolean bl) {
        // With no hint shown and no commit there is nothing to close, so onFinished is skipped.
        // Otherwise the flag is cleared first, and onFinished gets true for a committed action and
        // false for a dropped hint.
        if (!this.hintShown && !bl) {
            return;
        }
        this.hintShown = false;
        this.onFinished.invoke(bl);
    }
}
