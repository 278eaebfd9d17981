/*
 * Suspend lambda of arity one with two behaviours chosen by mode. Mode 0 asks the updater to check
 * for updates, passing true. Any other mode starts an install job, but only when the updater's
 * stored job is null or no longer active. create rebuilds the lambda with mode 0 kept and every
 * other mode turned into 1. invoke runs a fresh copy once and returns Unit.
 */
package app.voice2;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VoiceSatelliteUpdater_VoiceUpdate extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 selects the update check, and every other value selects the install path.
     */
    public final int mode;
    public final VoiceSatelliteUpdater updater;

    public VoiceSatelliteUpdater_VoiceUpdate(VoiceSatelliteUpdater voiceSatelliteUpdater, Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.updater = voiceSatelliteUpdater;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new VoiceSatelliteUpdater_VoiceUpdate(this.updater, continuation, 0);
            default:
                // Any nonzero mode becomes 1 here. Because invokeSuspend treats all nonzero modes
                // alike, the behaviour does not change.
                return new VoiceSatelliteUpdater_VoiceUpdate(this.updater, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Both branches run a fresh copy and return Unit.INSTANCE.
        switch (this.mode) {
            case 0: {
                VoiceSatelliteUpdater_VoiceUpdate coroutine = (VoiceSatelliteUpdater_VoiceUpdate) create(continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                VoiceSatelliteUpdater_VoiceUpdate coroutine = (VoiceSatelliteUpdater_VoiceUpdate) create(continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown, so the update check is skipped in that case.
                ResultKt.throwOnFailure($result);
                this.updater.checkForUpdates(true);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // A job that finished or was cancelled is not active, so a completed earlier
                // install lets the else branch launch a new one.
                Job job = this.updater.getInstallJob();
                if (job != null && job.isActive()) {
                    // Only a warning is logged here; the running job is neither replaced nor
                    // cancelled.
                    Log.w("VoiceSatelliteUpdate", "Install already in progress");
                } else {
                    CoroutineScope scope = this.updater.getScope();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // launch returns the Job at once without waiting for the install. The work
                    // runs on the IO dispatcher in the updater's scope, and storing the Job lets
                    // the next call see that an install is active.
                    this.updater.setInstallJob(BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VoiceSatelliteInstaller_InstallAndPoll(this.updater, null)));
                }
                return Unit.INSTANCE;
        }
    }
}
