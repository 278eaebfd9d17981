/*
 * Resume object for the static SatelliteController.withAudioManager. On resume it saves the value,
 * sets labelState's top bit and calls withAudioManager with the owner, a null second argument and
 * itself. audioManager and first are not written by this class.
 */
package app.voice2;

import android.media.AudioManager;

public final class SatelliteController_AudioManagerReader extends D5.c_2 {
    public AudioManager audioManager;
    public Object first;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_AudioManagerReader(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        this.result = c;
        this.labelState |= Integer.MIN_VALUE;
        return SatelliteController.withAudioManager(owner, null, this);
    }
}
