/*
 * Immutable value of the gains applied to playback: app volume, device volume, a duck factor and a
 * mute flag. equals uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode's
 * use of floatToIntBits agrees with that.
 */
package velravo;

public final class PlaybackGain {
    public final float appVolumeLinear;
    public final float deviceVolumeLinear;
    public final boolean muted;
    public final float duckLinear;

    /**
     * The parameter order differs from the field order. The third float is duckLinear, and the
     * mute flag comes last.
     */
    public PlaybackGain(float f, float f2, float f3, boolean z) {
        this.appVolumeLinear = f;
        this.deviceVolumeLinear = f2;
        this.muted = z;
        this.duckLinear = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaybackGain)) return false;
        PlaybackGain playbackGain = (PlaybackGain) obj;
        if (Float.compare(this.appVolumeLinear, playbackGain.appVolumeLinear) != 0) return false;
        if (Float.compare(this.deviceVolumeLinear, playbackGain.deviceVolumeLinear) != 0) return false;
        if (this.muted != playbackGain.muted) return false;
        return Float.compare(this.duckLinear, playbackGain.duckLinear) == 0;
    }

    @Override
    public final int hashCode() {
        // The fixed 1231 is the hash of a true boolean, matching the constant useDeviceVolume=true
        // printed by toString, so it shifts every hash by the same amount.
        return Float.floatToIntBits(this.duckLinear) + ((((((Float.floatToIntBits(this.deviceVolumeLinear) + (Float.floatToIntBits(this.appVolumeLinear) * 31)) * 31) + 1231) * 31) + (this.muted ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "PlaybackGain(appVolumeLinear=" + this.appVolumeLinear + ", deviceVolumeLinear=" + this.deviceVolumeLinear + ", useDeviceVolume=true, muted=" + this.muted + ", duckLinear=" + this.duckLinear + ")";
    }
}
