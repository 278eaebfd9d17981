/*
 * Builds MediaPlayerStateResponse messages with setters for key, muted flag, state and volume,
 * plus clearState. Each method calls copyOnWrite before handing the work to a static helper on the
 * message, so a message already produced by build stays unchanged, and each returns this.
 */
package api.messages;

import com.example.esphomeproto.api.MediaPlayerStateResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaPlayerStateResponseBuilder extends GeneratedMessageLite.Builder<MediaPlayerStateResponse, MediaPlayerStateResponseBuilder> implements MessageLiteOrBuilder {
    public MediaPlayerStateResponseBuilder(MediaPlayerStateResponse generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Lets a caller drop a state set earlier without starting over; clearStateOf does the reset.
     */
    public final MediaPlayerStateResponseBuilder clearState() {
        copyOnWrite();
        MediaPlayerStateResponse.clearStateOf((MediaPlayerStateResponse) this.instance);
        return this;
    }

    public final MediaPlayerStateResponseBuilder setKey(int value) {
        copyOnWrite();
        MediaPlayerStateResponse.setKeyOf((MediaPlayerStateResponse) this.instance, value);
        return this;
    }

    public final MediaPlayerStateResponseBuilder setMuted(boolean value) {
        copyOnWrite();
        MediaPlayerStateResponse.setMutedOf((MediaPlayerStateResponse) this.instance, value);
        return this;
    }

    /**
     * Takes the MediaPlayerState enum constant, not its number.
     */
    public final MediaPlayerStateResponseBuilder setState(MediaPlayerState state) {
        copyOnWrite();
        MediaPlayerStateResponse.setStateOf((MediaPlayerStateResponse) this.instance, state);
        return this;
    }

    /**
     * The float is passed straight through, and this builder checks no range.
     */
    public final MediaPlayerStateResponseBuilder setVolume(float value) {
        copyOnWrite();
        MediaPlayerStateResponse.setVolumeOf((MediaPlayerStateResponse) this.instance, value);
        return this;
    }
}
