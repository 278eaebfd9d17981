package app.voice2;

// Variants 0 and 1 of app.voice2.DeferredAction, moved here unchanged. Out of the build: they wait on
// members that are not written (AudioPlayer's pendingJob and volumeControl, VoiceSatelliteService.applyLevel),
// and nothing makes either variant.

import com.example.ava.services.VoiceSatelliteService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The waiting variants of DeferredAction, under the same variant numbers. */
public final class DeferredActionWaiting implements Function0 {
    public final int variant;
    public final Object target;
    public final float value;
    public final Object argument;

    public DeferredActionWaiting(float f, int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.value = f;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Any pending job is cleared before the volume changes, and the callback runs last.
            case 0:
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                Function0 callback = (Function0) this.argument;
                X5.m0 job = audioPlayer.pendingJob;
                if (job != null) {
                    job.e(null);
                }
                audioPlayer.pendingJob = null;
                audioPlayer.volumeControl.setVolume(this.value);
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                VoiceSatelliteService voiceSatelliteService = (VoiceSatelliteService) this.target;
                // Returns applyLevel's result rather than Unit.
                return VoiceSatelliteService.applyLevel(voiceSatelliteService, this.value, (Boolean) this.argument);
        }
        return Unit.INSTANCE;
    }
}
