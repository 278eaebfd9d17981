package app.voice.ui;

import android.os.SystemClock;
import sync.SyncThresholds;

/**
 * Reconciles the locally extrapolated playback position with the position reported by the player.
 */
public final class SeekSyncLambda extends D5.j_2 implements L5.e_2 {
   public final Long fixedPosition;
   public final long reportedPosition;
   public final boolean forceSync;
   public final SyncThresholds thresholds;
   public final q0.b0_2 activeState;
   public final q0.h0_2 displayedPosition;
   public final q0.h0_2 currentPosition;
   public final q0.h0_2 anchorPosition;
   public final q0.h0_2 anchorTime;
   public final q0.b0_2 seekingState;
   public final q0.b0_2 ignoreEarlyResetState;

   public SeekSyncLambda(Long fixedPosition, long reportedPosition, boolean forceSync, SyncThresholds thresholds, q0.b0_2 activeState, q0.h0_2 displayedPosition, q0.h0_2 currentPosition, q0.h0_2 anchorPosition, q0.h0_2 anchorTime, q0.b0_2 seekingState, q0.b0_2 ignoreEarlyResetState, B5.f_2 completion) {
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
   public final B5.f_2 create(Object value, B5.f_2 completion) {
      q0.b0_2 seeking = this.seekingState;
      q0.b0_2 ignoreEarlyReset = this.ignoreEarlyResetState;
      return new SeekSyncLambda(this.fixedPosition, this.reportedPosition, this.forceSync, this.thresholds, this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, seeking, ignoreEarlyReset, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a fresh copy bound to the new completion. The body never suspends, so
      // Unit is returned without checking the result of invokeSuspend.
      SeekSyncLambda lambda = (SeekSyncLambda)this.create((X5.z_2)scope, (B5.f_2)completion);
      w5.y_2 unit = w5.y_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
      n0.c_2.q(result);
      long expectedPosition = 0L;
      q0.b0_2 seeking = this.seekingState;
      w5.y_2 unit = w5.y_2.a;
      Long fixed = this.fixedPosition;
      // A fixed position overrides everything else. It is clamped to zero, all position state is
      // rebound to it at the current clock, and seeking ends.
      if (fixed != null) {
         long value = fixed;
         long position = value < 0L ? 0L : value;
         float spacing = LayoutMetricsKt.spacing;
         long now = SystemClock.elapsedRealtime();
         LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, position, now);
         LayoutMetricsKt.setBooleanState(seeking, false);
         return unit;
      }

      long reported = this.reportedPosition;
      // Negative reports are clamped to zero, so the lag and drift arithmetic below never starts
      // before the track start.
      if (reported < 0L) {
         reported = 0L;
      }

      long now = SystemClock.elapsedRealtime();
      boolean nearStart;
      // Reports within the first 4000 ms count as near the start. While seeking, only such reports
      // are reconciled.
      if (reported <= 4000L) {
         nearStart = true;
      } else {
         nearStart = false;
      }

      // Without forceSync, state changes only when seeking and the report is near the start.
      // Otherwise the method returns with everything untouched.
      if (this.forceSync || LayoutMetricsKt.getBooleanState(seeking) && nearStart) {
         float spacing = LayoutMetricsKt.spacing;
         long anchor = this.anchorPosition.g();
         // position extrapolated from the last anchor and the time elapsed since then
         long projected = now - this.anchorTime.g() + anchor;
         // A negative projection, with the anchor time ahead of the clock, leaves expectedPosition
         // at 0.
         if (projected >= 0L) {
            expectedPosition = projected;
         }

         long current = this.currentPosition.g();
         long drift = reported - current;
         // Drift within 3000 ms either way counts as close.
         boolean close = Math.abs(drift) <= 3000L;
         long aheadBy = reported - expectedPosition;
         long lag = current - reported;
         long aheadLimit = this.thresholds.aheadLimit;
         long behindLimit = this.thresholds.behindLimit;
         long jumpLimit = this.thresholds.jumpLimit;
         long smallLag = this.thresholds.smallLag;
         long softCorrectionStart = this.thresholds.softCorrectionStart;
         long softCorrectionStep = this.thresholds.softCorrectionStep;
         // The three jump checks (ahead of the projection, behind it, forward drift) rebind
         // everything to the report and end seeking. While seeking they fire only near the start.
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

         // While seeking, a report near the start is taken as is. Otherwise the anchor is rebased
         // to the local position so extrapolation continues from there.
         if (LayoutMetricsKt.getBooleanState(seeking)) {
            if (nearStart) {
               LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
               return unit;
            }

            LayoutMetricsKt.setTimestamp(this.anchorPosition, current);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            return unit;
         }

         // Example: reported 500, current 9000, lag 8500. An early report like this is not allowed
         // to rewind a position already well past it, and only when the ignore-early-reset state
         // is set.
         boolean ignoreEarlyReset = ((Boolean)this.ignoreEarlyResetState.getValue()).booleanValue() && reported < 800L && current > 8000L && lag > 3000L;
         if ((Boolean)this.activeState.getValue()) {
            // While active, a far-off report is ignored and only the anchor is rebased when it is
            // behind local or under 8000 ms and is not a forward jump. Any other report rebinds.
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

         // A lag of 1 to 4000 ms with both positions near the start rebinds directly.
         if (1L <= lag && lag < 4001L && nearStart && current <= 4000L) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            return unit;
         }

         // Any lag from 1 ms up to softCorrectionStart - 1 only rebases the anchor. The two ranges
         // take the same action.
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

         q0.h0_2 displayed = this.displayedPosition;
         // Example: current 10000, reported 9000, step 250 gives 9750, never below the report.
         // Displayed is pulled down to at most corrected, but not under reported.
         if (softCorrectionStart <= lag && lag < behindLimit) {
            // step back gradually instead of jumping to the reported position
            long corrected = Math.max(reported, current - softCorrectionStep);
            LayoutMetricsKt.reset(this.currentPosition, corrected);
            LayoutMetricsKt.setTimestamp(this.anchorPosition, corrected);
            LayoutMetricsKt.resetElapsed(this.anchorTime, now);
            displayed.h(Math.max(reported, Math.min(displayed.g(), corrected)));
            return unit;
         }

         if (lag >= behindLimit) {
            LayoutMetricsKt.resetState(this.activeState, this.displayedPosition, this.currentPosition, this.anchorPosition, this.anchorTime, reported, now);
            return unit;
         }

         // If the report trails the projection by 1 to 200 ms, displayed catches up to it and
         // local is capped 80 ms past displayed. For example, displayed 5000 caps current at 5080.
         long behindBy = expectedPosition - reported;
         if (1L <= behindBy && behindBy < 201L) {
            displayed.h(Math.max(displayed.g(), reported));
            long limit = displayed.g() + 80L;
            if (this.currentPosition.g() > limit) {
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
