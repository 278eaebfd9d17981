/*
 * A single volatile float lets one thread set the volume and others read the latest value without
 * locking.
 */
package velravo;

public final class VolumeHolder {
    public volatile float volume;
}
