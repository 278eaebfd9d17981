/*
 * Runs once per invoke as a coroutine body over shared Compose state for a playback position in
 * milliseconds: currentPosition, displayedPosition, and anchorPosition with anchorTime, from which
 * the position is extrapolated against SystemClock.elapsedRealtime. A non-null fixedPosition wins
 * outright; otherwise the reported position is checked against the extrapolated and current
 * positions using SyncThresholds. Each outcome either passes reported and now to
 * LayoutMetricsKt.resetState, re-anchors by handing current to setTimestamp on anchorPosition and
 * now to resetElapsed on anchorTime, or steps currentPosition back. seekingState and
 * ignoreEarlyResetState decide which outcome applies.
 */
package app.voice.ui;

import android.os.SystemClock;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sync.SyncThresholds;

/**
 * Reconciles the locally extrapolated playback position with the position reported by the player.
 */
public final class SeekSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * When non-null, skips reconciliation: negative values become 0 and seeking is cleared.
    */
   public final Long fixedPosition;
   public final long reportedPosition;
   /**
    * forceSync alone opens reconciliation; without it, only a seek near the start does.
    */
   public final boolean forceSync;
   public final SyncThresholds thresholds;
   public final MutableState activeState;
   public final MutableLongState displayedPosition;
   public final MutableLongState currentPosition;
   public final MutableLongState anchorPosition;
   public final MutableLongState anchorTime;
   public final MutableState seekingState;
   public final MutableState ignoreEarlyResetState;

   public SeekSyncLambda(Long fixedPosition, long reportedPosition, boolean forceSync, SyncThresholds thresholds, MutableState activeState, MutableLongState displayedPosition, MutableLongState currentPosition, MutableLongState anchorPosition, MutableLongState anchorTime, MutableState seekingState, MutableState ignoreEarlyResetState, Continuation completion) {
      super(2, completion);
      this.fixedPosition = fixedPosition;
      this.reportedPosition = reportedPosition;
      this.forceSync = forceSync;
      this.thresholds = thresholds;
      this.activeState = activeState;
      this.displayedPosition = displayedPosition;
      this.currentPosition = currentPosition;
      this.anchorPosition = anchorPosition;
      this.anchorTime = anchorTime;
      this.seekingState = seekingState;
      this.ignoreEarlyResetState = ignoreEarlyResetState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableState seeking = this.seekingState;
      MutableState ignoreEarlyReset = this.ignoreEarlyResetState;
      return new SeekSyncLambda(this.fixedPosition, this.reportedPosition, this.forceSync, this.thresholds, this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, seeking, ignoreEarlyReset, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call copies this lambda through create and runs invokeSuspend on the copy at once
      // with Unit, ignoring its return value.
      SeekSyncLambda lambda = (SeekSyncLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      long expectedPosition = 0L;
      MutableState seeking = this.seekingState;
      Unit unit = Unit.INSTANCE;
      Long fixed = this.fixedPosition;
      if (fixed != null) {
         long value = fixed;
         // A fixed position of -20 becomes 0 before resetState receives it together with the
         // current elapsed time.
         long position = value < 0L ? 0L : value;
         float spacing = LayoutMetricsKt.spacing;
         long now = SystemClock.elapsedRealtime();
         LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, position, now);
         LayoutMetricsKt.setBooleanState(seeking, false);
         return unit;
      }

      long reported = this.reportedPosition;
      // Negative reports count as 0, which also makes them near the start.
      if (reported < 0L) {
         reported = 0L;
      }

      long now = SystemClock.elapsedRealtime();
      boolean nearStart;
      if (reported <= 4000L) {
         nearStart = true;
      } else {
         nearStart = false;
      }

      // && binds tighter than ||, so the block runs when forceSync is set or when seeking with a
      // report of at most 4000 ms; otherwise no state changes.
      if (this.forceSync || LayoutMetricsKt.getBooleanState(seeking) && nearStart) {
         float spacing = LayoutMetricsKt.spacing;
         long anchor = this.anchorPosition.getLongValue();
         // position extrapolated from the last anchor and the time elapsed since then
         long projected = now - this.anchorTime.getLongValue() + anchor;
         // If now - anchorTime + anchor is negative, expectedPosition stays 0.
         if (projected >= 0L) {
            expectedPosition = projected;
         }

         long current = this.currentPosition.getLongValue();
         long drift = reported - current;
         // drift is reported minus current, so reported 10000 against current 12500 gives -2500,
         // which still counts as close.
         boolean close = Math.abs(drift) <= 3000L;
         // aheadBy is positive when the report leads the extrapolation; lag is positive when
         // current leads the report.
         long aheadBy = reported - expectedPosition;
         long lag = current - reported;
         long aheadLimit = this.thresholds.aheadLimit;
         long behindLimit = this.thresholds.behindLimit;
         long jumpLimit = this.thresholds.jumpLimit;
         long smallLag = this.thresholds.smallLag;
         long softCorrectionStart = this.thresholds.softCorrectionStart;
         long softCorrectionStep = this.thresholds.softCorrectionStep;
         // This check and the next two apply only when not seeking or when near the start, and
         // each passes reported to resetState and clears seeking.
         if (aheadBy >= aheadLimit && (!LayoutMetricsKt.getBooleanState(seeking) || nearStart)) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            seeking.setValue(Boolean.FALSE);
            return unit;
         }

         if (aheadBy <= -behindLimit && (!LayoutMetricsKt.getBooleanState(seeking) || nearStart)) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            seeking.setValue(Boolean.FALSE);
            return unit;
         }

         if (drift >= jumpLimit && (!LayoutMetricsKt.getBooleanState(seeking) || nearStart)) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            seeking.setValue(Boolean.FALSE);
            return unit;
         }

         // Seeking past 4000 ms only reaches here through forceSync and then just re-anchors at
         // current; seeking near the start resets to reported but, unlike the jump checks, does
         // not clear seeking.
         if (LayoutMetricsKt.getBooleanState(seeking)) {
            if (nearStart) {
               LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
               return unit;
            }

            LayoutMetricsKt.setTimestamp(this.anchorPosition, current);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            return unit;
         }

         // With the flag set, reported 500 and current 9000 give lag 8500 and qualify; the result
         // is used only when activeState is false, and it then re-anchors.
         boolean ignoreEarlyReset = ((Boolean)this.ignoreEarlyResetState.getValue()).booleanValue() && reported < 800L && current > 8000L && lag > 3000L;
         if ((Boolean)this.activeState.getValue()) {
            // While active, a report more than 3000 ms from current that is at or behind it, or
            // under 8000 ms, only re-anchors: current 20000 with reported 15000 keeps 20000; any
            // other report resets.
            if (!close && (reported <= current || reported < 8000L) && drift < jumpLimit) {
               LayoutMetricsKt.setTimestamp(this.anchorPosition, current);
               LayoutMetricsKt.resetElapsed(this.anchorTime, now);
               return unit;
            }

            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            return unit;
         }

         if (ignoreEarlyReset) {
            LayoutMetricsKt.setTimestamp(this.anchorPosition, current);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            return unit;
         }

         // A lag of 1 to 4000 ms with both positions within the first 4000 ms resets to reported.
         if (1L <= lag && lag < 4001L && nearStart && current <= 4000L) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            return unit;
         }

         // Lags from 1 through smallLag, and from there up to softCorrectionStart, keep current
         // and only re-anchor.
         if (1L <= lag && lag <= smallLag) {
            LayoutMetricsKt.setTimestamp(this.anchorPosition, current);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            return unit;
         }

         if (smallLag + 1L <= lag && lag < softCorrectionStart) {
            LayoutMetricsKt.setTimestamp(this.anchorPosition, current);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            return unit;
         }

         MutableLongState displayed = this.displayedPosition;
         // For a lag from softCorrectionStart up to behindLimit: reported 10000, current 12000 and
         // softCorrectionStep 500 give corrected 11500, never below reported.
         if (softCorrectionStart <= lag && lag < behindLimit) {
            // step back gradually instead of jumping to the reported position
            long corrected = Math.max(reported, current - softCorrectionStep);
            LayoutMetricsKt.reset(this.currentPosition, corrected);
            LayoutMetricsKt.setTimestamp(this.anchorPosition, corrected);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            // displayed is held between reported and corrected: 11800 becomes min(11800, 11500) =
            // 11500, then max(10000, 11500) = 11500.
            displayed.setLongValue(Math.max(reported, Math.min(displayed.getLongValue(), corrected)));
            return unit;
         }

         // A lag of behindLimit or more resets to reported.
         if (lag >= behindLimit) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            return unit;
         }

         long behindBy = expectedPosition - reported;
         // A report trailing the extrapolation by 1 to 200 ms raises displayed to at least
         // reported and caps current at displayed + 80.
         if (1L <= behindBy && behindBy < 201L) {
            displayed.setLongValue(Math.max(displayed.getLongValue(), reported));
            long limit = displayed.getLongValue() + 80L;
            // With displayed 5000 and reported 5050, displayed becomes 5050 and the limit 5130, so
            // a current of 5300 is cut to 5130 and re-anchored there.
            if (this.currentPosition.getLongValue() > limit) {
               LayoutMetricsKt.reset(this.currentPosition, limit);
               LayoutMetricsKt.setTimestamp(this.anchorPosition, limit);
               LayoutMetricsKt.resetElapsed(this.anchorTime, now);
               return unit;
            }
         } else if (reported >= current) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
         }
      }

      return unit;
   }
}
