package api.messages;

import com.example.esphomeproto.api.MediaPlayerSupportedFormat;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class MediaPlayerSupportedFormatBuilder extends GeneratedMessageLite.Builder<MediaPlayerSupportedFormat, MediaPlayerSupportedFormatBuilder> implements MessageLiteOrBuilder {
    public MediaPlayerSupportedFormatBuilder(MediaPlayerSupportedFormat generatedMessageLite) {
        super(generatedMessageLite);
    }
}
