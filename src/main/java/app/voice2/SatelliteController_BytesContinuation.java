/*
 * Resume object for the static SatelliteController.processAudioBytes. It stores the resumed value,
 * marks labelState with its top bit and calls processAudioBytes with the owner, null and itself.
 * bytes, flag and entry are left unwritten here.
 */
package app.voice2;

public final class SatelliteController_BytesContinuation extends D5.c_2 {
    public byte[] bytes;
    public Object result;
    public boolean flag;
    public int labelState;
    public final SatelliteController owner;
    public AudioEvent entry;

    public SatelliteController_BytesContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object d) {
        this.result = d;
        this.labelState |= Integer.MIN_VALUE;
        return SatelliteController.processAudioBytes(owner, null, this);
    }
}
