/*
 * Value type for the call's video flags and two deferred actions of two different DeferredAction
 * classes, with equals, hashCode and toString built from all five fields.
 */
package app.voice.ui;

import app.modmanager.DeferredAction;

public final class VoiceCallVideoState {
    public final boolean localVideoActive;
    public final boolean peerVideoActive;
    public final boolean showRemotePreview;
    public final DeferredAction toggleVideo;
    public final app.platform.DeferredAction flipCamera;

    public VoiceCallVideoState(boolean localVideoActive, boolean peerVideoActive, boolean showRemotePreview, DeferredAction toggleVideo, app.platform.DeferredAction flipCamera) {
        this.localVideoActive = localVideoActive;
        this.peerVideoActive = peerVideoActive;
        this.showRemotePreview = showRemotePreview;
        this.toggleVideo = toggleVideo;
        this.flipCamera = flipCamera;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VoiceCallVideoState) {
            VoiceCallVideoState other = (VoiceCallVideoState) obj;
            // toggleVideo and flipCamera are dereferenced here, so they must be non-null for
            // equals to return instead of throwing.
            return this.localVideoActive == other.localVideoActive &&
                    this.peerVideoActive == other.peerVideoActive &&
                    this.showRemotePreview == other.showRemotePreview &&
                    this.toggleVideo.equals(other.toggleVideo) &&
                    this.flipCamera.equals(other.flipCamera);
        }
        return false;
    }

    public final int hashCode() {
        boolean localVideoActive = this.localVideoActive;
        // The ternary gives 1231 for true and 1237 for false, the same values Boolean.hashCode
        // gives. Starting from localVideoActive, each next field's hash is added to 31 times the
        // running total, so flipCamera's hash is added last without being multiplied.
        return this.flipCamera.hashCode() + (this.toggleVideo.hashCode() + ((Boolean.hashCode(this.showRemotePreview) + ((Boolean.hashCode(this.peerVideoActive) + ((localVideoActive ? 1231 : 1237) * 31)) * 31)) * 31)) * 31;
    }

    public final String toString() {
        return "VoiceCallVideoState(localVideoActive=" + this.localVideoActive + ", peerVideoActive=" + this.peerVideoActive + ", showRemotePreview=" + this.showRemotePreview + ", toggleVideo=" + this.toggleVideo + ", flipCamera=" + this.flipCamera + ")";
    }
}
