package api.messages;

import com.example.esphomeproto.api.MediaPlayerStateResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MediaPlayerStateResponse. Each mutator copies a shared message before writing to it.
 */
public final class MediaPlayerStateResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MediaPlayerStateResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Resets the state field to its default value instead of setting a new one.
     */
    public final void clearState() {
        copyOnWrite();
        MediaPlayerStateResponse.clearStateOf((MediaPlayerStateResponse) this.instance);
    }

    public final void setMuted(boolean value) {
        copyOnWrite();
        MediaPlayerStateResponse.setMutedOf((MediaPlayerStateResponse) this.instance, value);
    }

    public final void setMediaInfo(MediaPlayerState state) {
        copyOnWrite();
        MediaPlayerStateResponse.setMediaInfoOf((MediaPlayerStateResponse) this.instance, state);
    }

    /**
     * Writes the volume exactly as given; this builder does no range check.
     */
    public final void setVolume(float value) {
        copyOnWrite();
        MediaPlayerStateResponse.setVolumeOf((MediaPlayerStateResponse) this.instance, value);
    }
}
